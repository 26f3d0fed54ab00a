/*
 * Applies a continuation that returns a plain value once a task completes. onComplete hands the
 * task to a ContinuationRunnable on the given executor, which runs the continuation and writes the
 * value, exception or cancellation into the completion source. The static accessors expose the
 * private fields to that runnable.
 */
package tasks.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ContinuationCompleteListener implements OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final CompletionSource completionSource;

    public ContinuationCompleteListener(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    static Continuation getContinuation(ContinuationCompleteListener listener) {
        return listener.continuation;
    }

    static CompletionSource getCompletionSource(ContinuationCompleteListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        this.executor.execute(runnable);
    }
}
