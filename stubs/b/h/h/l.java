// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package b.h.h;

import android.view.View;

public interface l {
    B a(View view, B insets);
}
