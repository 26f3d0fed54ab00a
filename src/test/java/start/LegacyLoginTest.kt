package start

import android.app.Activity
import android.view.View
import com.telvinor.android.Dataset
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.views.EditTextPreferenceView
import com.telvinor.android.views.SwitchPreferenceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.StartProgram.Companion.view

/**
 * The legacy app's account screens, opened from its sidebar, against the web service stand-in (users.json).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyLoginTest {

    /** Sign-in: a wrong password shows the login failure, the right one signs in and the sidebar greets the user by name; log out. */
    @Test
    fun sidebarSignInLogsInAndGreetsTheUser() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        home.view<View>("sidebarSignInButton").performClick()
        val loginIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(LoginActivity::class.java.name, loginIntent?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        StartProgram.settle()

        LegacyStartTest.logIn(login, "anna@example.com", "wrong")
        assertEquals("Your e-mail address or password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        LegacyStartTest.logIn(login, "anna@example.com", "pa55word")
        assertTrue(login.isFinishing)
        shadowOf(home).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        StartProgram.settle()
        assertEquals(listOf("Anna Smith"), StartProgram.viewTexts(home.view<View>("sidebarUserName")))

        // The sidebar's log out signs out again.
        home.view<View>("sidebarLogout").findViewById<View>(com.telvinor.android.R.id.sidebarItem).performClick()
        StartProgram.settle()
        assertEquals(listOf("Hello!"), StartProgram.viewTexts(home.view<View>("sidebarUserName")))
    }

    /**
     * A user with a second factor (users.json's "mfa"): the login opens the verification, whose code, the one the stand-in
     * e-mailed, signs in; a wrong code is marked on its field.
     */
    @Test
    fun secondFactorCodeSignsIn() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        home.view<View>("sidebarSignInButton").performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartProgram.nextStartedActivity(10_000)).setup().get()
        StartProgram.settle()
        LegacyStartTest.logIn(login, "mia@example.com", "mia-2026")
        val codeIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(LoginVerificationActivity::class.java.name, codeIntent?.component?.className)
        val verification = Robolectric.buildActivity(LoginVerificationActivity::class.java, codeIntent).setup().get()
        StartProgram.settle()
        val code = verification.view<TakeawayEditText>("verificationCode")
        code.text = "000000"
        verification.view<View>("signInButton").performClick()
        StartProgram.settle(30)
        assertTrue(code.isErrorEnabled)

        code.text = StartProgram.backend!!.mfaCode("mia@example.com")!!
        verification.view<View>("signInButton").performClick()
        StartProgram.settle(30)
        assertTrue(verification.isFinishing)
        shadowOf(login).receiveResult(codeIntent, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        StartProgram.settle()
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    /**
     * The sidebar's personal information of a signed-in user: the account's e-mail, fixed, and the newsletter switch as the
     * stand-in has it (off); switched on, the stand-in keeps the subscription and the screen confirms it.
     */
    @Test
    fun personalInformationSubscribesTheNewsletter() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        LegacyStartTest.signIn(home, "test@example.com", "secret123")

        home.view<View>("sidebarUserPersonalInfoButton").performClick()
        val infoIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(PersonalInformationActivity::class.java.name, infoIntent?.component?.className)
        val info = Robolectric.buildActivity(PersonalInformationActivity::class.java, infoIntent).setup().get()
        StartProgram.settle(30)
        val email = info.view<EditTextPreferenceView>("newsletterEditTextPreference")
        assertEquals("test@example.com", email.text)
        assertFalse(email.isEnabled)
        val newsletter = info.view<SwitchPreferenceView>("newsletterSwitchPreference")
        assertFalse(newsletter.checked)

        newsletter.performClick()
        StartProgram.settle(30)
        assertEquals(true, StartProgram.backend!!.newsletters["test@example.com"])
        assertTrue(newsletter.checked)
        assertEquals("You are now subscribed to our newsletter.", ShadowToast.getTextOfLatestToast())
    }

    /** The login's forgot password link: the stand-in sends the reset e-mail to a known address and the screen says so. */
    @Test
    fun forgotPasswordSendsTheResetEmail() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        home.view<View>("sidebarSignInButton").performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartProgram.nextStartedActivity(10_000)).setup().get()
        StartProgram.settle()
        login.view<TakeawayEditText>("loginEmailEditText").text = "test@example.com"
        // The password field's link opens the reset with the e-mail typed.
        login.view<TakeawayEditText>("loginPasswordEditText").findViewById<View>(com.telvinor.android.R.id.editTextLink).performClick()
        val resetIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(ForgotPasswordActivity::class.java.name, resetIntent?.component?.className)
        val reset = Robolectric.buildActivity(ForgotPasswordActivity::class.java, resetIntent).setup().get()
        StartProgram.settle()
        assertEquals("test@example.com", reset.view<TakeawayEditText>("forgotPasswordEmailAddress").text)
        reset.view<View>("forgotPasswordConfirmButton").performClick()
        StartProgram.settle(30)
        assertEquals("We have sent you an e-mail to reset your password.", ShadowToast.getTextOfLatestToast())
        assertTrue(reset.isFinishing)
    }

    /**
     * The sidebar's create account: an e-mail that has an account is refused at its field; a new one is created unverified,
     * the verify account screen opens for it and its resend has the stand-in send the verification e-mail again; until
     * verified, its login is refused as unverified.
     */
    @Test
    fun createdAccountAwaitsVerification() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        home.view<View>("sidebarCreateAccountButton").performClick()
        val signupIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(CreateAccountActivity::class.java.name, signupIntent?.component?.className)
        val signup = Robolectric.buildActivity(CreateAccountActivity::class.java, signupIntent).setup().get()
        StartProgram.settle()
        fun signUp(email: String) {
            signup.view<TakeawayEditText>("signupEmail").text = email
            signup.view<TakeawayEditText>("signupPassword").text = "new-pass-1"
            signup.view<TakeawayEditText>("signupPasswordConfirmation").text = "new-pass-1"
            signup.view<TakeawayEditText>("signupName").text = "Nina"
            signup.view<View>("signupConfirmButton").performClick()
            StartProgram.settle(30)
        }
        signUp("anna@example.com")
        assertTrue(signup.view<TakeawayEditText>("signupEmail").isErrorEnabled)

        signUp("nina@example.com")
        val verifyIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(VerifyAccountActivity::class.java.name, verifyIntent?.component?.className)
        assertTrue(signup.isFinishing)
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java, verifyIntent).setup().get()
        StartProgram.settle()
        verify.view<View>("verifyAccountResendButton").performClick()
        StartProgram.settle(30)
        assertEquals(listOf("nina@example.com", "nina@example.com"), StartProgram.backend!!.verificationEmails.toList())

        home.view<View>("sidebarSignInButton").performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartProgram.nextStartedActivity(10_000)).setup().get()
        StartProgram.settle()
        LegacyStartTest.logIn(login, "nina@example.com", "new-pass-1")
        assertEquals("Please verify your e-mail address first: follow the link in the e-mail we sent you.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
