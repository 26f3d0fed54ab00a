/*
 * A bootstrap step that registers the injected AppStatusLifecycleCallbacks on the Application, so
 * they receive activity lifecycle events from then on.
 */
package app.bootstrap2

import javax.inject.Inject
import android.app.Application
import app.bootstrap.BootstrapStep
import app.status.support.AppStatusLifecycleCallbacks

class ApplicationLifecycleRegistrar @Inject constructor(
    private val application: Application,
    private val appStatusActivityLifecycleCallbacks: AppStatusLifecycleCallbacks
) : BootstrapStep {
    override fun execute() {
        application.registerActivityLifecycleCallbacks(appStatusActivityLifecycleCallbacks)
    }
}
