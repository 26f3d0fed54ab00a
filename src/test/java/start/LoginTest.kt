package start

import account.destination.LoginDestination
import app.di3.AppComponent
import app.di3.unwrapValue
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** Log in with e-mail and password on the account route: a wrong password is shown, the right one signs in and closes the screen; log out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LoginTest {

    @Test
    fun wrongPasswordShownThenSignedIn() {
        val application = RuntimeEnvironment.getApplication()
        val activity = StartProgram.open(LoginDestination().createIntent(application))
        settle()
        // stubs/stubs/backend/data/users.json: anna@example.com signs in with pa55word.
        StartProgram.logIn(activity, "anna@example.com", "wrong-password")
        val error = activity.resources.getIdentifier("auth_label_form_error_invalid_credentials_pwd", "string", application.packageName)
        assertEquals(activity.getString(error), activity.view<JetEditText>("edittext_password").error?.toString())
        assertFalse(activity.isFinishing)
        StartProgram.logIn(activity, "anna@example.com", "pa55word")
        assertTrue(activity.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }

    /** Signed in, the user id the app hands on (the chat assistant's X-User-Id header) is the account's e-mail, not its access token. */
    @Test
    fun signedInUserIdIsTheAccountName() {
        StartProgram.signIn()
        val auth = RuntimeEnvironment.getApplication().unwrapValue<AppComponent>().authStateProvider()
        assertEquals("anna@example.com", auth.getUserId())
    }

    /** The settings' log out row (a tall screen shows the whole list) signs the user out. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun logOutFromSettings() {
        StartProgram.signIn()
        StartProgram.tapRow(StartProgram.openSettings(), "main_settings_option_logout")
        assertFalse(RuntimeEnvironment.getApplication().unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }
}
