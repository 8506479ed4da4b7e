package androidx.viewpager.widget;

public class EndScrollRunnable implements Runnable {
    public final ViewPager viewPager;

    public EndScrollRunnable(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void run() {
        // Resets the pager's scroll state to idle, then populates it.
        this.viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        this.viewPager.populate();
    }
}
