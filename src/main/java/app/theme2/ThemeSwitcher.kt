package app.theme2

import app.di3.AppComponent
import com.renvalio.themeswitcher.ThemeSwitcherFragment

interface ThemeSwitcher {

    /**
     * Applies the theme to the given fragment.
     */
    fun applyTheme(fragment: ThemeSwitcherFragment)

    interface ThemeSwitcherFactory {
        // Builds a ThemeSwitcher from the given AppComponent.
        fun create(container: AppComponent): ThemeSwitcher
    }
}
