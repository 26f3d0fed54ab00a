package app.bootstrap2

import app.bootstrap.BootstrapStep
import app.di3.InstallationTracker

class PreferencesBootstrapInitializer(
    private val bootstrapPreferences: InstallationTracker
) : BootstrapStep {
    override fun execute() {
        // Saves the installation id each time this step runs.
        bootstrapPreferences.saveInstallationId()
    }
}
