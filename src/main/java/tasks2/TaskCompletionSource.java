/*
 * Producer side of a task: the caller holds this object to finish the TaskImpl it owns, while
 * consumers see that task only through getTask().
 */
package tasks2;

import tasks3.TaskImpl;

public class TaskCompletionSource<TResult> {

    private final TaskImpl<TResult> task = new TaskImpl<TResult>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }
}
