/*
 * Inflates the theme switcher layout with no parent, as the factory for the view that
 * ThemeSwitcherContent embeds.
 */
package themeswitcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.theme.ThemeSwitcherLayouts

internal object ThemeSwitcherViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context)
            .inflate(ThemeSwitcherLayouts.fragment_theme_switcher, null, false)
    }
}
