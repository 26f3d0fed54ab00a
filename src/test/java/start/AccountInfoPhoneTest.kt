package start

import android.view.View
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The account info form of a tenant that shows the phone field (IE: 9 to 14 digits): a phone number too short is shown
 * as invalid, a valid one is saved to the stand-in, and the form opened again (settings opened anew) loads it from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AccountInfoPhoneTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("IE")
    }

    @Test
    fun invalidPhoneShownThenNewPhoneSaved() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        fun id(name: String, type: String = "id") = application.resources.getIdentifier(name, type, application.packageName)
        fun openPhone(): JetEditText {
            val activity = StartProgram.openSettings()
            StartProgram.tapRow(activity, "settings_personal_information")
            return activity.findViewById(id("edittext_phone"))
        }
        val phone = openPhone()
        val save = phone.rootView.findViewById<View>(id("button_save"))
        phone.editText.setText("12345")
        save.performClick()
        assertEquals(application.getString(id("account_invalid_phone_number", "string")), phone.error?.toString())
        phone.editText.setText("0871234567")
        save.performClick()
        StartProgram.settle()
        assertEquals(application.getString(id("account_update_account_success", "string")), ShadowToast.getTextOfLatestToast())
        assertEquals("0871234567", openPhone().editText.text.toString())
    }
}
