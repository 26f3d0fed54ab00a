/*
 * One-method listener that receives the Exception through onFailure, so it can be a lambda.
 */
package tasks2;

public interface TaskFailureListener {

	public void onFailure(Exception exception);

}
