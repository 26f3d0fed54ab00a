/*
 * Runs the continuation for a completed task and settles the completion source exactly one way.
 */
package tasks.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class ContinuationRunnable implements Runnable {
    final ContinuationCompleteListener owner;
    final Task task;

    ContinuationRunnable(ContinuationCompleteListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // A cancelled source task cancels the result without calling the continuation.
        if (this.task.isCanceled()) {
            ContinuationCompleteListener.getCompletionSource(this.owner).setCanceled();
        } else {
            Object result;
            try {
                // A failure thrown from then goes to setException. A RuntimeExecutionException
                // whose cause is an Exception is unwrapped, so a continuation that reads a failed
                // task's result passes the original failure on.
                result = ContinuationCompleteListener.getContinuation(this.owner).then(this.task);
            } catch (RuntimeExecutionException e) {
                if (e.getCause() instanceof Exception) {
                    ContinuationCompleteListener.getCompletionSource(this.owner).setException((Exception) e.getCause());
                    return;
                }

                ContinuationCompleteListener.getCompletionSource(this.owner).setException(e);
                return;
            } catch (Exception e) {
                ContinuationCompleteListener.getCompletionSource(this.owner).setException(e);
                return;
            }

            // Reached only when then returned without throwing; the returned value, null included,
            // becomes the result.
            ContinuationCompleteListener.getCompletionSource(this.owner).setResult(result);
        }
    }
}
