// Stand-in for AndroidX's ViewCompat: applies and dispatches window insets through the platform.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /** Applies the insets to the view itself. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    /** Dispatches the insets to the view and its children. */
    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}
