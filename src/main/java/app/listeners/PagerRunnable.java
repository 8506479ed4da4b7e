/*
 * Runnable for a background timer that forwards each tick to the UI thread as a
 * PagerAdvanceRunnable, since views may only be changed there.
 */
package app.listeners;

import com.elrarex.jamagametogo.activities.MainActivity;

public final class PagerRunnable implements Runnable {
   public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.runOnUiThread(new PagerAdvanceRunnable(this));
    }

    public PagerRunnable( MainActivity activity) {
        this.activity = activity;
    }

}
