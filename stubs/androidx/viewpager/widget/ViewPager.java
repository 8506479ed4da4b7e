// Stand-in for AndroidX's ViewPager: a ViewGroup that lays its adapter's pages side by side, shows
// one at a time and is swiped or moved between them.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public class ViewPager extends ViewGroup {
    /** Listens to the pager: scroll state, scrolling and the selected page. */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The page keys made by the adapter, by position; pages next to the current one are kept. */
    private final SparseArray<Object> pages = new SparseArray<>();
    private final Runnable endScroll = new EndScrollRunnable(this);
    private final int touchSlop;
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private int downScrollX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(this);
        setOnApplyWindowInsetsListener((view, insets) ->
                insetsListener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Moves to the page, clamped to the adapter's pages. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        // Jumps at once even with smoothScroll, unlike ViewPager, which animates the scroll over
        // time.
        scrollTo(item * getWidth(), 0);
        pageScrolled();
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
        post(endScroll);
    }

    public void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    /** Makes the current page and its neighbours, and removes the pages further away. */
    public void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int k = pages.size() - 1; k >= 0; k--) {
            int position = pages.keyAt(k);
            if (Math.abs(position - current) > 1 || position >= count) {
                adapter.destroyItem(this, position, pages.valueAt(k));
                pages.removeAt(k);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        requestLayout();
    }

    private void pageScrolled() {
        if (listener == null) {
            return;
        }
        int width = getWidth();
        int position = width > 0 ? getScrollX() / width : current;
        int offsetPixels = getScrollX() - position * width;
        listener.onPageScrolled(position, width > 0 ? (float) offsetPixels / width : 0f, offsetPixels);
    }

    private int positionOf(View child) {
        for (int k = 0; k < pages.size(); k++) {
            if (adapter.isViewFromObject(child, pages.valueAt(k))) {
                return pages.keyAt(k);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // Padding is ignored here, unlike ViewPager, which measures pages inside its padding.
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int position = positionOf(child);
            if (position >= 0) {
                child.layout(position * width, 0, (position + 1) * width, b - t);
            }
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollTo(current * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScrollX = getScrollX();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        int width = getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                int maxScroll = (adapter.getCount() - 1) * width;
                scrollTo(Math.max(0, Math.min(maxScroll, downScrollX + (int) (downX - event.getX()))), 0);
                pageScrolled();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag over a quarter of the width turns the page.
                float dragged = downX - event.getX();
                int step = dragged > width / 4f ? 1 : dragged < -width / 4f ? -1 : 0;
                // The page turns on drag distance alone in this stub, unlike ViewPager, which also
                // weighs fling velocity.
                setCurrentItem(downScrollX / Math.max(1, width) + step, true);
                return true;
            default:
                return true;
        }
    }
}
