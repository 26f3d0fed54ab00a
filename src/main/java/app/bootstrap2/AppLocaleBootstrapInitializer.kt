/*
 * Bootstrap step that resets the injected language settings whenever the startup sequence executes
 * it.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.language.LanguageSettings

class AppLocaleBootstrapInitializer @Inject constructor(
    private val appLocaleManager: LanguageSettings,
) : BootstrapStep {
    override fun execute() {
        appLocaleManager.reset()
    }
}
