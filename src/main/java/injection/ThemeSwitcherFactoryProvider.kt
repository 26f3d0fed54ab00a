package injection

import app.theme2.DaggerThemeSwitcher
import app.theme2.ThemeSwitcher

/**
 * Hands out the theme switcher component's factory.
 */
object ThemeSwitcherFactoryProvider {
    fun factory(): ThemeSwitcher.ThemeSwitcherFactory = DaggerThemeSwitcher.factory()
}
