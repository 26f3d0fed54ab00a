/*
 * Wraps a TaskFailureListener so that it hears only about tasks that finished without success and
 * were not cancelled, with the callback run on a given executor.
 */
package tasks3;

import java.util.concurrent.Executor;

import tasks2.Task;
import tasks2.TaskCompleteListener;
import tasks2.TaskFailureListener;

public final class ExecutorFailureListener<TResult> implements TaskCompleteListener<TResult> {
    private final Object lock = new Object();

    private TaskFailureListener listener;
    private Executor executor;

    ExecutorFailureListener(Executor executor, TaskFailureListener taskFailureListener) {
        this.listener = taskFailureListener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Successful and cancelled tasks are dropped here, so the failure listener sees neither
        // and no executor work is scheduled for them.
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Callbacks sent through this wrapper are run one at a time.
                    synchronized (ExecutorFailureListener.this.lock) {
                        if (ExecutorFailureListener.this.listener != null) {
                            ExecutorFailureListener.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}
