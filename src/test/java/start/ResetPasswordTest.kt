package start

import account.destination.ChangePasswordDestination
import account.destination.LoginDestination
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import app.di3.AppComponent
import app.di3.unwrapValue
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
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
 * Forgot password from the login screen: an e-mail without an account is refused; for anna's, the stand-in records a reset
 * and the e-mail sent screen opens, whose open-mail-app button starts the chooser of the device's mail apps; the link of
 * the e-mail (the reset token's route) sets a new password, and the success screen's login then refuses the old password
 * and takes the new one; a link whose token the stand-in doesn't know shows the invalid link, which offers the
 * forgot-password form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ResetPasswordTest {

    private fun Activity.id(name: String, type: String = "id") = resources.getIdentifier(name, type, packageName)
    private fun Activity.type(field: String, text: String) = view<JetEditText>(field).editText.setText(text)
    private fun Activity.tap(button: String) = view<View>(button).performClick().also { settle() }

    @Test
    fun forgotPasswordFromLoginSetsNewPasswordThroughTheEmailLink() {
        val application = RuntimeEnvironment.getApplication()
        // The e-mail sent screen offers its open-mail-app button only on a device with a mail app: this one has one.
        val mailApp = ComponentName("org.example.mail", "org.example.mail.InboxActivity")
        shadowOf(application.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(application.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_MAIN).apply {
            listOf(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_APP_EMAIL).forEach { addCategory(it) }
        })
        val account = StartProgram.open(LoginDestination().createIntent(application))
        settle()
        account.tap("button_forgotten_password")
        account.type("edittext_email", "nobody@example.com")
        account.tap("button_reset_password")
        assertEquals(account.getString(account.id("auth_no_account_error", "string")), account.view<JetEditText>("edittext_email").error?.toString())
        account.type("edittext_email", "anna@example.com")
        account.tap("button_reset_password")
        val token = StartProgram.backend!!.passwordResetToken("anna@example.com")!!
        assertEquals(account.getString(account.id("auth_information_without_mail", "string")), account.view<TextView>("textview_information").text.toString())
        shadowOf(application).clearNextStartedActivities()
        account.tap("button_open_mail_app")
        val chooser = shadowOf(application).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.selector!!.hasCategory(Intent.CATEGORY_APP_EMAIL))
        val reset = StartProgram.open(ChangePasswordDestination(token).createIntent(application))
        settle()
        reset.type("edittext_password", "Fresh-pa55word")
        reset.type("edittext_confirm_password", "Fresh-pa55word")
        reset.tap("button_change_password")
        // The success screen of a signed-out user: its button opens the login.
        reset.tap("button_continue")
        StartProgram.logIn(reset, "anna@example.com", "pa55word")
        assertEquals(reset.getString(reset.id("auth_label_form_error_invalid_credentials_pwd", "string")), reset.view<JetEditText>("edittext_password").error?.toString())
        StartProgram.logIn(reset, "anna@example.com", "Fresh-pa55word")
        assertTrue(reset.isFinishing)
        assertTrue(application.unwrapValue<AppComponent>().authStateProvider().isLoggedIn())
    }

    @Test
    fun unknownResetLinkShownAsInvalidAndOffersForgotPassword() {
        val reset = StartProgram.open(ChangePasswordDestination("no-such-token").createIntent(RuntimeEnvironment.getApplication()))
        settle()
        val forgotPassword = reset.view<View>("button_open_forgot_password")
        assertTrue(reset.view<View>("textview_invalid_link_instructions").isShown && forgotPassword.isShown)
        forgotPassword.performClick()
        settle()
        assertTrue(reset.view<View>("button_reset_password").isShown)
    }
}
