/*
 * Single-method callback that receives the Task through onComplete, so it can be written as a
 * lambda.
 */
package tasks2;

public interface TaskCompleteCallback<TResult> {

	public void onComplete(Task<TResult> task);
}
