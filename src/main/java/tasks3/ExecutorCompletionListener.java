/*
 * Adapts a TaskCompleteCallback into a TaskCompleteListener that forwards every completion,
 * whatever its outcome, onto a chosen executor.
 */
package tasks3;

import java.util.concurrent.Executor;

import tasks2.Task;
import tasks2.TaskCompleteCallback;
import tasks2.TaskCompleteListener;

public final class ExecutorCompletionListener<TResult> implements TaskCompleteListener<TResult> {
    private final Object lock = new Object();

    private TaskCompleteCallback<TResult> listener;
    Executor executor;

    ExecutorCompletionListener(Executor executor, TaskCompleteCallback<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Dispatch is asynchronous: onComplete returns before the callback runs.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Holding the wrapper's lock means callbacks sent through this wrapper never run
                // at the same time, even on a multi-threaded executor.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
