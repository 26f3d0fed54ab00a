/*
 * Completion token backed by a private CompletionSource that finishes only through signalSuccess,
 * with a null result. Listeners added through addOnCompleteListener are wrapped in
 * CompletionListener and run on the main thread executor.
 */
package tasks.internal;

final class TaskImpl extends CompletionToken {
    private final CompletionSource completionSource;

    public TaskImpl() {
        this.completionSource = new CompletionSource<>();
    }

    @Override
    public final boolean isComplete() {
        return this.completionSource.isComplete();
    }

    @Override
    public final CompletionToken addOnCompleteListener(final CompletionCallback callback) {
        CompletionListener listener = new CompletionListener(this, callback);
        this.completionSource.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    public final void signalSuccess() {
        this.completionSource.trySetResult(null);
    }
}
