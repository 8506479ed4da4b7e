// Stand-in for AndroidX's WindowInsetsCompat, over the platform's WindowInsets.
package b.h.h;

import android.view.WindowInsets;

public class B {
    public final WindowInsets f;

    public B(WindowInsets insets) {
        this.f = insets;
    }

    /** Whether the insets are consumed. */
    public boolean e() {
        return f.isConsumed();
    }

    public int b() {
        return f.getSystemWindowInsetLeft();
    }

    public int d() {
        return f.getSystemWindowInsetTop();
    }

    public int c() {
        return f.getSystemWindowInsetRight();
    }

    public int a() {
        return f.getSystemWindowInsetBottom();
    }

    /** The insets with these sides instead. */
    public B a(int left, int top, int right, int bottom) {
        return new B(f.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
