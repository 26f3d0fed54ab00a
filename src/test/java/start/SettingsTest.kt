package start

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.settings.ui.SettingsActivity
import androidx.core.os.LocaleListCompat
import android.view.WindowManagerGlobal
import app.nightmode.ThemeIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.destination.SettingsDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree

/** The main settings (the bottom navigation's Settings tab) for a user who is not logged in: log in and the account rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class SettingsTest {

    @Test
    fun loggedOutSettingsOfferLoginAndTheAccountSection() {
        val application = RuntimeEnvironment.getApplication()
        val intent = SettingsDestination().createIntent(application).setClass(application, SettingsActivity::class.java)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().window.decorView
        settle(30)
        val texts = nodes(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        val shown = listOf("Salutation logged out log in", "Your account", "Personal information")
        assertTrue(texts.toString(), texts.containsAll(shown))
    }

    @Test
    fun languageRowOpensTheLanguagesWhereAPickSwitchesTheAppLanguage() {
        click(openSettings(), "Language")
        val route = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("language", route.data?.authority)
        val languages = StartProgram.open(route)
        settle()
        click(languages.window.decorView, "de-DE")
        assertEquals("de-DE", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun appThemeRowOpensTheThemeSwitcherWhereDarkIsKept() {
        click(openSettings(), "Settings option app theme")
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it).findViewById<View>(ThemeIds.theme_dark) }.first().performClick()
        settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("night_mode_preferences", 0)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, saved.getInt("night_mode", -1))
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openSettings(): View {
        val application = RuntimeEnvironment.getApplication()
        val intent = SettingsDestination().createIntent(application).setClass(application, SettingsActivity::class.java)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().window.decorView
        settle(30)
        return screen
    }

    private fun click(screen: View, label: String) {
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                subtree(node).any { text(it) == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
}
