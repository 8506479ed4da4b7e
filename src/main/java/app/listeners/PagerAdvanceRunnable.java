/*
 * UI-thread step that moves the main screen's pager by one page, using the activity's page counter
 * as the index.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.elrarex.jamagametogo.activities.MainActivity;

public final class PagerAdvanceRunnable implements Runnable {

    public final PagerRunnable runner;

    // Moves the pager on by one page, starting over after the last one.
    @Override
    public final void run() {
        // With 3 pages and the counter at 3, it is reset to 0, page 0 is shown and the counter
        // becomes 1.
        if (MainActivity.getCurrentPage(this.runner.activity) == MainActivity.getPageCount(this.runner.activity)) {
            MainActivity.setCurrentPage(this.runner.activity, 0);
        }
        ViewPager pager = MainActivity.getPager(this.runner.activity);
        int page = MainActivity.getCurrentPage(this.runner.activity);
        // The counter is raised before the page is shown, so it holds the next page to show, not
        // the one on screen.
        MainActivity.setCurrentPage(this.runner.activity, page + 1);
        // true animates the scroll to the page.
        pager.setCurrentItem(page, true);
    }

    public PagerAdvanceRunnable( PagerRunnable runner) {
        this.runner = runner;
    }
}
