/*
 * Runs a task once on a Handler after calls settle: every schedule call cancels the pending post
 * and restarts the delay. After the task has run, schedule returns false and posts nothing. The
 * factory binds one Handler, so callers supply only the task and the delay.
 */
package app.events3;

import android.os.Handler;

public class Debouncer {
    private final Handler handler;
    private final Runnable task;
    private final int delayMillis;

    private boolean enabled = true;
    private boolean done = false;

    public Debouncer(Handler handler, final Runnable task, int delayMillis) {
        this.handler = handler;
        // Wraps the task so done is set only after it returns; if it throws, done stays false.
        this.task = new Runnable() {
            @Override
            public void run() {
                task.run();
                done = true;
            }
        };
        this.delayMillis = delayMillis;
    }

    public boolean schedule() {
        if (enabled && !done) {
            // Removing the same wrapper first restarts the timer; with a 300 ms delay, calls at 0
            // and 100 ms run the task once, at about 400 ms.
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayMillis);
            return true;
        }
        return false;
    }

    public static class DebouncerFactory {
        private final Handler handler;

        public DebouncerFactory(Handler handler) {
            this.handler = handler;
        }

        public Debouncer create(Runnable task, int delayMillis) {
            return new Debouncer(handler, task, delayMillis);
        }
    }
}
