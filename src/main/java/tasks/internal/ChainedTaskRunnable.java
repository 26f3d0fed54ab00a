/*
 * Runs a chained continuation on the completed task and wires the task it returns back to the
 * owner.
 */
package tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ChainedTaskRunnable implements Runnable {
    final ChainedTaskListener owner;
    final Task task;

    ChainedTaskRunnable(ChainedTaskListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            // then receives the completed task whatever its outcome. A RuntimeExecutionException,
            // which reading a failed task's result throws, is unwrapped so the completion source
            // gets the original exception whenever its cause is an Exception.
            continuationTask = (Task) ChainedTaskListener.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getCompletionSource(this.owner).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getCompletionSource(this.owner).setException(e);
            }

            return;
        } catch (Exception e) {
            ChainedTaskListener.getCompletionSource(this.owner).setException(e);
            return;
        }

        // A null task cannot take listeners, so it becomes a failure through the owner, which sets
        // the completion source's exception.
        if (continuationTask == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            ChainedTaskListener listener = this.owner;
            // The returned task's callbacks run on the background executor, not on the executor
            // that ran the continuation.
            Executor executor = TaskExecutors.BACKGROUND;
            continuationTask.addOnSuccessListener(executor, listener);
            continuationTask.addOnFailureListener(executor, this.owner);
            continuationTask.addOnCanceledListener(executor, this.owner);
        }
    }
}
