/*
 * Gives each child page of a ViewPager the same window insets, instead of letting the first child
 * consume them and leave none for the rest. The pager first applies the insets to itself. If it
 * consumed them, they are returned unchanged. Otherwise each child is dispatched the pager's
 * applied insets. For each side, the pager then reports the smallest system window inset that any
 * child left.
 */
package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    /**
     * One rectangle is reused across calls to gather the per-side minimums, instead of allocating
     * one on each call.
     */
    public final Rect tempRect;


    public ApplyInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        // When the insets are consumed, the applied result is returned as is and the children are
        // not visited.
        if (applied.isConsumed()) {
            return applied;
        } else {
            Rect insets = this.tempRect;
            insets.left = applied.getSystemWindowInsetLeft();
            insets.top = applied.getSystemWindowInsetTop();
            insets.right = applied.getSystemWindowInsetRight();
            insets.bottom = applied.getSystemWindowInsetBottom();
            int cCount = this.viewPager.getChildCount();

            // Every child gets the pager's applied insets, not what the previous child left. Each
            // side keeps the smallest value, starting from the pager's own. Example: a pager left
            // inset of 48, with children leaving 0 and 48, gives 0.
            for(int i = 0; i < cCount; ++i) {
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
                insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), insets.left);
                insets.top = Math.min(childInsets.getSystemWindowInsetTop(), insets.top);
                insets.right = Math.min(childInsets.getSystemWindowInsetRight(), insets.right);
                insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), insets.bottom);
            }

            // Only the system window insets change; the rest of the applied insets carry over into
            // the result.
            return applied.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
