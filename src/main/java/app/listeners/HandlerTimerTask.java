/*
 * Timer task that hands its runnable to a Handler each time the timer fires, so the work runs on
 * the handler's thread, not the Timer's.
 */
package app.listeners;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;

    public final Runnable runnable;

    @Override
    public void run() {
        handler.post(this.runnable);
    }

    public HandlerTimerTask( Handler handler,  Runnable runnable) {
        super();
        this.handler = handler;
        this.runnable = runnable;
    }
}
