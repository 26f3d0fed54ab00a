package start

import account.destination.LoginDestination
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * Log in with a second step: the password of an account with MFA opens the code step, and the code sent to its e-mail signs in;
 * for an account that the backend challenges, the challenge page opens, and its answer signs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class MfaLoginTest {

    @Test
    fun codeSentToTheEmailSignsIn() {
        val application = RuntimeEnvironment.getApplication()
        val activity = StartProgram.open(LoginDestination().createIntent(application))
        settle()
        // stubs/stubs/backend/data/users.json: mia@example.com has MFA.
        StartProgram.logIn(activity, "mia@example.com", "mia-2026")
        assertFalse(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
        activity.view<JetEditText>("edittext_code").editText.setText(StartProgram.backend!!.mfaCode("mia@example.com"))
        activity.view<View>("button_submit").performClick()
        settle()
        assertTrue(activity.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }

    /** A code that the keyboard composes as it is typed ends as typed. */
    @Test
    fun codeComposedByTheKeyboardIsEnteredOnce() {
        val activity = StartProgram.open(LoginDestination().createIntent(RuntimeEnvironment.getApplication()))
        settle()
        StartProgram.logIn(activity, "mia@example.com", "mia-2026")
        val code = activity.view<JetEditText>("edittext_code").editText
        val input = code.onCreateInputConnection(EditorInfo())!!
        listOf("1", "12", "123").forEach { input.setComposingText(it, 1) }
        assertEquals("123", code.text.toString())
    }

    @Test
    fun challengePageAnsweredSignsIn() {
        val application = RuntimeEnvironment.getApplication()
        val activity = StartProgram.open(LoginDestination().createIntent(application))
        settle()
        // stubs/stubs/backend/data/users.json: leo@example.com is asked to prove first that a person signs in.
        StartProgram.logIn(activity, "leo@example.com", "leo-2026")
        assertFalse(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
        val page = activity.view<WebView>("webview")
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("g-recaptcha-response"))
        // The box ticked puts the answer in the page's field, which the app's polling script hands to its bridge; Robolectric's
        // web view runs no script, so the test hands it on as that script would.
        val bridge = shadowOf(page).getJavascriptInterface("jeCaptchaChallenger")
        bridge.javaClass.getMethod("completeChallenge", String::class.java).apply { isAccessible = true }
            .invoke(bridge, StartProgram.backend!!.challengeAnswer("leo@example.com"))
        settle()
        assertTrue(activity.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }
}
