package start

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import app.settings.nav.MainSettingsDestination
import com.renvalio.themeswitcher.ThemeSwitcherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** The Settings tab's main settings (route main-settings-ui): its option rows, the screen an option opens, the theme choice and log out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class MainSettingsTest {

    private fun openMainSettings(): AppCompatActivity {
        val screen = StartProgram.open(MainSettingsDestination().createIntent(RuntimeEnvironment.getApplication())) as AppCompatActivity
        settle()
        return screen
    }

    /** The default night mode is process-wide: the app's own default (a fresh install's stored theme follows the system) is put back. */
    @After
    fun followSystemTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun loggedOutUserSeesTheOptionsAndLogInOpensTheLoginScreen() {
        val settings = openMainSettings()
        val login = settings.view<TextView>("main_settings_login_button")
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals("Log in", login.text.toString())
        assertEquals(View.GONE, settings.view<View>("main_settings_logout_button").visibility)
        assertTrue(settings.view<View>("main_settings_app_theme").isShown)
        login.performClick()
        assertEquals("account", StartProgram.nextStartedActivity(5_000)!!.data!!.host)
    }

    @Test
    fun choosingDarkInTheThemeSwitcherSetsNightMode() {
        val settings = openMainSettings()
        settings.view<View>("main_settings_app_theme").performClick()
        settle()
        val host = settings.supportFragmentManager.findFragmentById(settings.resources.getIdentifier("nav_host_fragment", "id", settings.packageName)) as NavHostFragment
        val switcher = host.childFragmentManager.fragments.filterIsInstance<ThemeSwitcherFragment>().single()
        switcher.requireView().findViewById<View>(settings.resources.getIdentifier("theme_dark", "id", settings.packageName)).performClick()
        settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Signed in, Log out signs the user out: the rows follow the auth state back to the login entry and the logout toast shows. */
    @Test
    fun logOutShowsTheSignedOutRows() {
        StartProgram.signIn()
        val settings = openMainSettings()
        val logout = settings.view<View>("main_settings_logout_button")
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        settle()
        assertEquals(View.GONE, logout.visibility)
        assertEquals(View.VISIBLE, settings.view<View>("main_settings_login_button").visibility)
        val message = settings.resources.getIdentifier("main_settings_logout_message", "string", settings.packageName)
        assertEquals(settings.getString(message), ShadowToast.getTextOfLatestToast())
    }
}
