package start

import android.view.View
import app.di3.AppComponent
import app.di3.unwrapValue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** Delete account from the settings of a signed-in user (a tall screen shows the whole list): signed out, and the account no longer logs in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class], qualifiers = "h2000dp")
class DeleteAccountTest {

    @Test
    fun deletedAccountSignedOutAndNoLongerLogsIn() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        StartProgram.tapRow(StartProgram.openSettings(), "main_settings_option_delete_account")
        val delete = StartProgram.open(StartProgram.nextStartedActivity(5000)!!)
        settle()
        delete.findViewById<View>(delete.resources.getIdentifier("button_account_delete", "id", delete.packageName)).performClick()
        settle()
        assertFalse(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
        val login = StartProgram.open(account.destination.LoginDestination().createIntent(application))
        settle()
        StartProgram.logIn(login, "anna@example.com", "pa55word")
        assertFalse(login.isFinishing)
    }
}
