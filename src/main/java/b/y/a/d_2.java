package b.y.a;

import androidx.viewpager.widget.ViewPager;

public class d_2 implements Runnable {
    public final ViewPager a;

    public d_2(ViewPager viewPager) {
        this.a = viewPager;
    }

    public void run() {
        // Resets the pager's scroll state to idle (0), then calls its i().
        this.a.setScrollState(0);
        this.a.i();
    }
}
