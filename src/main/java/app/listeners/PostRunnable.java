/*
 * Runs on the UI thread for UiTimerTask and posts that task's runnable onto its handler.
 */
package app.listeners;

public final class PostRunnable implements Runnable {
    public final UiTimerTask task;

    @Override
    public final void run() {
        task.handler.post(task.runnable);
    }

    public PostRunnable( UiTimerTask task) {
       this.task = task;
    }

}
