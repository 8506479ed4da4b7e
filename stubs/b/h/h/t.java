// Stand-in for AndroidX's ViewCompat: applies and dispatches window insets through the platform.
package b.h.h;

import android.view.View;

public final class t {
    /** Applies the insets to the view itself. */
    public static B b(View view, B insets) {
        return new B(view.onApplyWindowInsets(insets.f));
    }

    /** Dispatches the insets to the view and its children. */
    public static B a(View view, B insets) {
        return new B(view.dispatchApplyWindowInsets(insets.f));
    }
}
