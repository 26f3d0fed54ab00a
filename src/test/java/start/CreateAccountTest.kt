package start

import account.destination.CreateAccountDestination
import android.view.View
import app.di3.AppComponent
import app.di3.unwrapValue
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** Create an account on the account route: an e-mail that has an account is refused; a new one is registered and signed in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class CreateAccountTest {

    @Test
    fun takenEmailRefusedThenNewAccountSignedIn() {
        val application = RuntimeEnvironment.getApplication()
        val activity = StartProgram.open(CreateAccountDestination().createIntent(application))
        settle()
        fun field(name: String) = activity.findViewById<JetEditText>(activity.resources.getIdentifier(name, "id", application.packageName))
        fun register(email: String) {
            mapOf("first_name" to "Ben", "last_name" to "Olsen", "email" to email, "password" to "Olsen-2026").forEach { (name, text) ->
                field("edittext_$name").editText.setText(text)
            }
            activity.findViewById<View>(activity.resources.getIdentifier("button_create_an_account", "id", application.packageName)).performClick()
            settle()
        }
        register("anna@example.com")
        val exists = activity.resources.getIdentifier("auth_label_error_user_exists", "string", application.packageName)
        assertEquals(activity.getString(exists), field("edittext_email").error?.toString())
        register("ben@example.com")
        assertTrue(activity.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }
}
