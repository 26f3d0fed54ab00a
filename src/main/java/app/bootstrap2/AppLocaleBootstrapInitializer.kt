package app.bootstrap2

import app.bootstrap.BootstrapStep
import app.language.LanguageSettings

class AppLocaleBootstrapInitializer(
    private val appLocaleManager: LanguageSettings,
) : BootstrapStep {
    override fun execute() {
        // Resets the language settings on every startup through this step.
        appLocaleManager.reset()
    }
}
