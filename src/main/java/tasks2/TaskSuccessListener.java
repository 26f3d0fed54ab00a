/*
 * One-method listener that receives the task's TResult result through onSuccess.
 */
package tasks2;

public interface TaskSuccessListener<TResult> {

    public void onSuccess(TResult result);
}
