/*
 * Forwards a task's cancellation to an OnCanceledListener on a given executor. onComplete ignores
 * tasks that were not cancelled, checks the listener under the lock and then posts a
 * CancelRunnable, which checks again under the same lock before calling onCanceled.
 */
package tasks.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CancelListener implements OnCompleteListener {
    private OnCanceledListener listener;
    private final Executor executor;
    private final Object lock;

    public CancelListener(Executor executor, OnCanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    static OnCanceledListener getListener(CancelListener owner) {
        return owner.listener;
    }

    static Object getLock(CancelListener owner) {
        return owner.lock;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            this.executor.execute(new CancelRunnable(this));
        }

    }
}
