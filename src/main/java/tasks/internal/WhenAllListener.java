/*
 * Collects success, failure and cancellation callbacks from a fixed number of tasks into one
 * CompletionSource. Each callback updates its counter under a shared lock and calls
 * checkCompletion, so the total is always checked against consistent counts.
 */
package tasks.internal;

import java.util.concurrent.ExecutionException;

final class WhenAllListener<T> implements TrackingId<T> {
    private final int totalCount;
    private final CompletionSource completionSource;
    private Exception exception;
    private boolean cancelled;
    private int successCount;
    private int failureCount;
    private int cancelCount;
    private final Object lock = new Object();

    public WhenAllListener(int size, CompletionSource completionSource) {
        this.totalCount = size;
        this.completionSource = completionSource;
    }

    // Settles the combined result once every underlying task has reported back
    private final void checkCompletion() {
        // A failure wins over a cancellation. With 3 tasks, one success, one cancel and one
        // failure give an ExecutionException with the message "1 out of 3 underlying tasks
        // failed".
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                String failedCount = String.valueOf(failureCount);
                completionSource.setException(new ExecutionException(failedCount + " out of " + this.totalCount + " underlying tasks failed", exception));
            } else if (cancelled) {
                completionSource.setCanceled();
            } else {
                completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Only the latest failure is kept, and it becomes the cause of the combined exception.
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }
}
