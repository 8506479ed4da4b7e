package b.y.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.h.h.B;
import b.h.h.l;
import b.h.h.t;

public class e_2 implements l {
    public final ViewPager b_4;
    public final Rect a;


    public e_2(ViewPager viewPager) {
        this.b_4 = viewPager;
        this.a = new Rect();
    }

    @Override
    public B a(View v, B originalInsets) {
        B applied = t.b(v, originalInsets);
        // When e() is true, the result of t.b is returned as is and the children are not visited.
        if (applied.e()) {
            return applied;
        } else {
            // One Rect is reused across calls. Each side shrinks to the smallest value any child
            // reports: left 24 with children at 0 and 24 gives 0.
            Rect insets = this.a;
            insets.left = applied.b();
            insets.top = applied.d();
            insets.right = applied.c();
            insets.bottom = applied.a();
            int cCount = this.b_4.getChildCount();

            for(int i = 0; i < cCount; ++i) {
                B childInsets = t.a(this.b_4.getChildAt(i), applied);
                insets.left = Math.min(childInsets.b(), insets.left);
                insets.top = Math.min(childInsets.d(), insets.top);
                insets.right = Math.min(childInsets.c(), insets.right);
                insets.bottom = Math.min(childInsets.a(), insets.bottom);
            }

            return applied.a(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
