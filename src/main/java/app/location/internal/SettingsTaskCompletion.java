/*
 * Completion listener that, when the task's q check is false, copies the task's exception into the
 * stored TaskSource, and otherwise leaves that source untouched.
 */
package app.location.internal;

import com.google.android.gms.tasks.Task;
import tasks.internal.OnCompleteListener;
import tasks.internal.TaskSource;

public final class SettingsTaskCompletion implements OnCompleteListener {

    public final TaskSource completer;

    public SettingsTaskCompletion(TaskSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task task) {
        TaskSource completer = this.completer;
        int i = com.google.android.gms.internal.location.k_2.d;
        if (!task.q()) {
            Exception exception = task.l();
            // A null exception fails here with NullPointerException before reaching the completer.
            exception.getClass();
            completer.setException(exception);
        }
    }

}
