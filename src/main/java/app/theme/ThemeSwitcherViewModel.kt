/*
 * Reads and changes the night mode through ThemeManager, and logs each selection before applying
 * it, using a readable name for the theme id.
 */
package app.theme

import androidx.lifecycle.ViewModel
import app.nightmode.ThemeIds
import app.nightmode.ThemeManager

class ThemeSwitcherViewModel(
    private val themeManager: ThemeManager,
    private val themeSwitcherLogger: ThemeSwitcherLogger,
) : ViewModel() {

    fun getCurrentThemeId(): Int = themeManager.getNightMode()

    fun selectTheme(themeId: Int) {
        themeSwitcherLogger.logSelect(themeNameFor(themeId))
        themeManager.setNightMode(themeId)
    }

    /**
     * Ids other than the three known ones get a fallback label instead of failing.
     */
    private fun themeNameFor(themeId: Int): String = when (themeId) {
        ThemeIds.theme_light -> "light"
        ThemeIds.theme_dark -> "dark"
        ThemeIds.theme_default -> "system default"
        else -> "Unknown theme selection button"
    }

}
