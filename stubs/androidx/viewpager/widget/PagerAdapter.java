// Stand-in for AndroidX's PagerAdapter: makes and removes the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** The number of pages. */
    public abstract int getCount();

    /** Makes the page at this position and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page with this key. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Whether the view is the page of this key. */
    public abstract boolean isViewFromObject(View view, Object object);
}
