package start

import android.view.View
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.StartProgram.Companion.settle

/**
 * Personal information in the settings of a signed-in user (the account info form, AT's fields: name and e-mail):
 * an invalid name is shown, a new one is saved to the stand-in, and the form opened again (settings opened anew) loads it from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AccountInfoTest {

    @Test
    fun invalidNameShownThenNewNameSaved() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        fun openForm(): JetEditText {
            val activity = StartProgram.openSettings()
            StartProgram.tapRow(activity, "settings_personal_information")
            return activity.findViewById(activity.resources.getIdentifier("edittext_name", "id", application.packageName))
        }
        val name = openForm()
        assertEquals("Anna Smith", name.editText.text.toString())
        fun id(name: String, type: String = "id") = application.resources.getIdentifier(name, type, application.packageName)
        val save = name.rootView.findViewById<View>(id("button_save"))
        name.editText.setText("Anna 42")
        save.performClick()
        assertEquals(application.getString(id("account_invalid_name", "string")), name.error?.toString())
        name.editText.setText("Anna Jensen")
        save.performClick()
        settle()
        assertEquals(application.getString(id("account_update_account_success", "string")), ShadowToast.getTextOfLatestToast())
        assertEquals("Anna Jensen", openForm().editText.text.toString())
    }
}
