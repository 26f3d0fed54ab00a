/*
 * Bootstrap step that has the installation tracker save the installation id whenever the startup
 * sequence executes it.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.di3.InstallationTracker

class PreferencesBootstrapInitializer @Inject constructor(
    private val bootstrapPreferences: InstallationTracker
) : BootstrapStep {
    override fun execute() {
        bootstrapPreferences.saveInstallationId()
    }
}
