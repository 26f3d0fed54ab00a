/*
 * Bootstrap step that applies the theme manager's night mode setting when executed.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.nightmode.ThemeManager

class ThemeBootstrapInitializer @Inject constructor(
    private val themeManager: ThemeManager
) : BootstrapStep {
    override fun execute() = themeManager.applyNightMode()
}
