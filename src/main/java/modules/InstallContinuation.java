/*
 * Continuation run after a module-install request completes, turning that result into a Boolean
 * task. It resolves at once when the request outcome already decides the answer, and otherwise
 * hands back the TaskSource's task, which InstallListener completes later.
 */
package modules;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.Task;
import tasks.internal.AdjustmentType;
import tasks.internal.TaskResults;
import tasks.internal.TaskSource;

public final class InstallContinuation implements AdjustmentType {
    public final TaskSource taskSource;

    public InstallContinuation(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final Object adjust(Task task) {
        TaskSource taskSource = this.taskSource;
        // Any non-null value from l() gives an immediate FALSE result, and m() is not read.
        if (task.l() != null) {
            return TaskResults.forResult(Boolean.FALSE);
        }
        // When the response reports the modules as already installed, TRUE is returned at once,
        // since no status updates need to be awaited.
        if (((ModuleInstallResponse) task.m()).areModulesAlreadyInstalled()) {
            return TaskResults.forResult(Boolean.TRUE);
        }
        // Returns the task that stays pending until InstallListener sets a result on the same
        // TaskSource.
        return taskSource.getTask();
    }
}
