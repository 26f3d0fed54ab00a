package app.bootstrap2

import app.bootstrap.BootstrapStep
import app.nightmode.ThemeManager

class ThemeBootstrapInitializer(
    private val themeManager: ThemeManager
) : BootstrapStep {
    /**
     * Applies the stored night mode during bootstrap.
     */
    override fun execute() = themeManager.applyNightMode()
}
