package app.theme2

import app.di3.AppComponent
import com.renvalio.themeswitcher.ThemeSwitcherFragment
import dagger.Component
import javax.inject.Scope

/**
 * The scope of the theme switcher's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemeSwitcherScope

@ThemeSwitcherScope
@Component(dependencies = [AppComponent::class])
interface ThemeSwitcher {

    /**
     * Applies the theme to the given fragment.
     */
    fun applyTheme(fragment: ThemeSwitcherFragment)

    @Component.Factory
    interface ThemeSwitcherFactory {
        // Builds a ThemeSwitcher from the given AppComponent.
        fun create(container: AppComponent): ThemeSwitcher
    }
}
