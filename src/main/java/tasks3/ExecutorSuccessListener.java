/*
 * Wraps a TaskSuccessListener so that it receives the result only of tasks that succeeded and were
 * not cancelled, running the callback on a given executor.
 */
package tasks3;

import java.util.concurrent.Executor;

import tasks2.Task;
import tasks2.TaskCompleteListener;
import tasks2.TaskSuccessListener;

public final class ExecutorSuccessListener<TResult> implements TaskCompleteListener<TResult> {
    private final Object lock = new Object();

    private TaskSuccessListener<TResult> listener;
    private Executor executor;

    ExecutorSuccessListener(Executor executor, TaskSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Failed or cancelled tasks schedule nothing; for TaskImpl, success means no stored
        // exception, so getResult below returns rather than throwing.
        if (task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Callbacks through one wrapper never overlap.
                    synchronized (ExecutorSuccessListener.this.lock) {
                        if (ExecutorSuccessListener.this.listener != null) {
                            ExecutorSuccessListener.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
