/*
 * Timer task that, each time it fires, moves to the main screen's UI thread through PostRunnable,
 * which posts the stored runnable onto the handler.
 */
package app.listeners;

import android.os.Handler;

import com.elrarex.jamagametogo.activities.MainActivity;

import java.util.TimerTask;

public final class UiTimerTask extends TimerTask {
    public final MainActivity activity;

    public final Handler handler;
    public final Runnable runnable;


    @Override
    public void run() {
        // The runnable runs later from the handler's queue, not inside this call.
        this.activity.runOnUiThread(new PostRunnable(this));
    }

    public UiTimerTask( MainActivity activity,  Handler handler,  Runnable runnable) {
        super();
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

}
