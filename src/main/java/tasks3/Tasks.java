/*
 * Static helpers around Task, plus an instance method, callAsync, that runs a Callable on an
 * executor and reports its outcome through a TaskCompletionSource.
 */
package tasks3;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks2.Task;
import tasks2.TaskCompletionSource;
import tasks2.TaskFailureListener;
import tasks2.TaskSuccessListener;

public final class Tasks {

    public static <TResult> TResult awaitResult(Task<TResult> task) throws ExecutionException {

        // No waiting happens here: an incomplete task is also unsuccessful, so it throws with
        // whatever getException returns, which for TaskImpl is null.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }

        return task.getResult();
    }

    public static void checkNotMainThread(String message) {
        // A thread without a looper gets null from myLooper, which never equals the main looper,
        // so it passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public final <TResult> Task<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception exception) {
                        source.setException(exception);
                    }
                }
            });
        } catch (Exception exception) {
            // An executor that throws while accepting the runnable does not let the exception
            // escape; the returned task fails with that exception.
            source.setException(exception);
        }

        return source.getTask();
    }

    /**
     * Registered as both success and failure listener, its one-count latch opens on whichever
     * outcome arrives, letting a thread block on latch.await().
     */
    public static final class LatchWaiter<TResult> implements TaskFailureListener, TaskSuccessListener<TResult> {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exception) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }
}
