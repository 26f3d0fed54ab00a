/*
 * Listens to install status updates and settles the shared TaskSource exactly once per terminal
 * state. States 3 and 5 complete the source with FALSE and state 4 with TRUE; after either outcome
 * the listener unregisters itself from the client. Any other state is ignored, so the source stays
 * pending until a later update arrives.
 */
package modules;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import tasks.internal.TaskSource;

final class InstallListener implements InstallStatusListener {
    /**
     * Shared with the InstallContinuation created in the same ModuleInstaller call, which returns
     * this source's task.
     */
    final TaskSource completionSource;
    final ModuleInstallClient client;

    InstallListener(TaskSource taskSource, ModuleInstallClient moduleInstallClient) {
        this.completionSource = taskSource;
        this.client = moduleInstallClient;
    }

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        int stateInt = moduleInstallStatusUpdate.getInstallState();
        if (stateInt == 3 || stateInt == 5) {
            TaskSource taskSource = this.completionSource;
            Boolean result = Boolean.FALSE;
            taskSource.setResult(result);
            // Unregistering after setting the result stops further updates from reaching a source
            // that has already been completed.
            this.client.unregisterListener(this);
            return;
        }

        // Every state other than 3, 4 or 5 is treated as progress and leaves the task pending.
        if (stateInt != 4) {
            return;
        }
        TaskSource taskSource2 = this.completionSource;
        Boolean result2 = Boolean.TRUE;
        taskSource2.setResult(result2);
        this.client.unregisterListener(this);
    }
}
