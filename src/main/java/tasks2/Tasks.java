/*
 * call runs a Callable on the shared background executor and returns its Task, while await blocks
 * a thread other than the main one until a Task finishes and then returns its result.
 */
package tasks2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class Tasks {

    private static tasks3.Tasks helper = new tasks3.Tasks();

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        final tasks3.Tasks.LatchWaiter waiter;
        tasks3.Tasks.checkNotMainThread("await must not be called on the UI thread");
        // Fast path: a task that is already done needs no listener, so its result is read at once.
        if (task.isComplete())
            return tasks3.Tasks.awaitResult(task);
        // Block until the task reports completion or failure
        waiter = new tasks3.Tasks.LatchWaiter();
        // The waiter is registered for both completion and failure, so either outcome can release
        // the latch that the thread then waits on.
        task.addOnCompleteListener(waiter).addOnFailureListener(waiter);
        waiter.latch.await();
        return tasks3.Tasks.awaitResult(task);
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return helper.callAsync(TaskExecutors.getBackgroundExecutor(), callable);
    }
}
