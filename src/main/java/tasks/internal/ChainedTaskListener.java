/*
 * Chains a continuation that returns a second task onto a first task, and feeds the second task's
 * outcome into a CompletionSource. onComplete posts a ChainedTaskRunnable to the executor, which
 * runs the continuation and registers this same object as success, failure and cancel listener on
 * the returned task. Those three callbacks then copy the result, exception or cancellation into
 * the completion source.
 */
package tasks.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnCanceledListener, OnFailureListener, OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final CompletionSource completionSource;

    public ChainedTaskListener(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    /**
     * The static accessors give ChainedTaskRunnable the private fields.
     */
    static Continuation getContinuation(ChainedTaskListener listener) {
        return listener.continuation;
    }

    static CompletionSource getCompletionSource(ChainedTaskListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onComplete(Task task) {
        ChainedTaskRunnable runnable = new ChainedTaskRunnable(this, task);
        this.executor.execute(runnable);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }
}
