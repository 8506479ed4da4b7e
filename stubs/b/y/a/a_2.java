// Stand-in for AndroidX's PagerAdapter: makes and removes the pages of a ViewPager.
package b.y.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    /** The number of pages. */
    public abstract int a();

    /** Makes the page at this position and returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page with this key. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether the view is the page of this key. */
    public abstract boolean a(View view, Object object);
}
