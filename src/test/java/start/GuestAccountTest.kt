package start

import account.destination.LoginDestination
import android.view.View
import app.di3.AppComponent
import app.di3.unwrapValue
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** Continue as guest, as checkout's login asks for it (LoginDestination(createGuestAccount = true)): the guest form's name and e-mail sign the guest in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class GuestAccountTest {

    @Test
    fun guestDetailsSignTheGuestIn() {
        val application = RuntimeEnvironment.getApplication()
        val activity = StartProgram.open(LoginDestination(createGuestAccount = true).createIntent(application))
        settle()
        mapOf("first_name" to "Cleo", "last_name" to "Berg", "email" to "cleo@example.com").forEach { (name, text) ->
            activity.view<JetEditText>("edittext_$name").editText.setText(text)
        }
        activity.view<View>("button_create_guest_account").performClick()
        settle()
        assertTrue(activity.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }
}
