/*
 * One-method listener that takes the Task in onComplete, so it can be a lambda.
 */
package tasks2;

public interface TaskCompleteListener<TResult> {

    public void onComplete(Task<TResult> task);
}
