package start

import android.app.Activity
import android.view.View
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/**
 * Change password in the settings of a signed-in user (shown by the bundled flags account_details and
 * settings_ui_change_password): a wrong current password is refused; after the change, login takes the new one, not the old.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ChangePasswordTest {

    @Test
    fun wrongCurrentPasswordRefusedThenNewPasswordLogsIn() {
        StartProgram.signIn()
        val settings = StartProgram.openSettings()
        StartProgram.tapRow(settings, "settings_change_password")
        fun id(name: String, type: String = "id") = settings.resources.getIdentifier(name, type, settings.packageName)
        fun field(name: String) = settings.findViewById<JetEditText>(id("edittext_$name"))
        fun change(current: String) {
            field("old_password").editText.setText(current)
            listOf("new_password", "new_password_confirm").forEach { field(it).editText.setText("Better-pa55word") }
            settings.findViewById<View>(id("button_save")).performClick()
            settle()
        }
        change("wrong-password")
        assertEquals(settings.getString(id("password_change_incorrect_old_password_error", "string")), field("old_password").error?.toString())
        change("pa55word")
        val application = RuntimeEnvironment.getApplication()
        val login: Activity = StartProgram.open(account.destination.LoginDestination().createIntent(application))
        settle()
        StartProgram.logIn(login, "anna@example.com", "pa55word")
        assertFalse(login.isFinishing)
        StartProgram.signIn("anna@example.com", "Better-pa55word")
    }
}
