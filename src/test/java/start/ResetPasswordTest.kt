package start

import account.destination.ChangePasswordDestination
import account.destination.ResetPasswordDestination
import android.app.Activity
import android.view.View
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
import start.StartProgram.Companion.view

/**
 * Forgot password: an e-mail without an account is refused; for anna's, the stand-in records a reset, and the link of
 * its e-mail (the reset token's route) sets a new password that login then takes; a link whose token the stand-in doesn't
 * know shows the invalid link, which offers the forgot-password form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ResetPasswordTest {

    @Test
    fun unknownEmailRefusedThenResetLinkSetsNewPassword() {
        val application = RuntimeEnvironment.getApplication()
        fun Activity.id(name: String, type: String = "id") = resources.getIdentifier(name, type, packageName)
        fun Activity.type(field: String, text: String) = findViewById<JetEditText>(id(field)).editText.setText(text)
        fun Activity.tap(button: String) = findViewById<View>(id(button)).performClick().also { settle() }
        val forgot = StartProgram.open(ResetPasswordDestination().createIntent(application))
        settle()
        forgot.type("edittext_email", "nobody@example.com")
        forgot.tap("button_reset_password")
        assertEquals(forgot.getString(forgot.id("auth_no_account_error", "string")), forgot.findViewById<JetEditText>(forgot.id("edittext_email")).error?.toString())
        forgot.type("edittext_email", "anna@example.com")
        forgot.tap("button_reset_password")
        val token = StartProgram.backend!!.passwordResetToken("anna@example.com")!!
        val reset = StartProgram.open(ChangePasswordDestination(token).createIntent(application))
        settle()
        reset.type("edittext_password", "Fresh-pa55word")
        reset.type("edittext_confirm_password", "Fresh-pa55word")
        reset.tap("button_change_password")
        StartProgram.signIn("anna@example.com", "Fresh-pa55word")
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
