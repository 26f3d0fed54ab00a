/*
 * Starts installation of optional Play services modules and returns a Task of Boolean that reports
 * success. One TaskSource is shared by an InstallListener, which completes it from status updates,
 * and an InstallContinuation, which either answers at once from the request's outcome or returns
 * that source's task.
 */
package modules;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import tasks.internal.TaskSource;

public final class ModuleInstaller {

    public static Task installOptionalModules(ModuleInstallClient moduleInstallClient, Feature[] features, Executor executor) {
        TaskSource taskSource = new TaskSource();
        OptionalFeatures optionalFeatures = new OptionalFeatures(features);
        InstallListener installListener = new InstallListener(taskSource, moduleInstallClient);

        ModuleInstallRequest.Builder installBuilder = ModuleInstallRequest.newBuilder().addApi(optionalFeatures);
        // The listener is attached before the request is built and sent, so no status update is
        // missed.
        installBuilder.setListener(installListener);

        // The continuation runs on the given executor, and the caller's task yields TRUE when the
        // modules are installed or already present, and FALSE otherwise.
        return moduleInstallClient.installModules(installBuilder.build()).k(executor, new InstallContinuation(taskSource));
    }
}
