/*
 * Asks for an email address and requests a password reset for it. Tapping confirm checks that the
 * field is not empty, then disables the input and shows loading. After an 800 ms delay it calls
 * resetPassword with the country and language from ConfigRepository. The request reports to
 * onResetPasswordSuccess, which shows a toast and closes the screen, or to onResetPasswordError,
 * which either shows an inline error, opens account verification or shows a toast. Callers open
 * the screen through starterIntent, which can prefill the field.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.util.resetPassword
import kotlinx.android.synthetic.main.activity_forgot_password.*
import javax.inject.Inject

class ForgotPasswordActivity : AppCompatActivity() {

    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager
    @Inject lateinit var trackingManager: TrackingManager

    /**
     * Read from the intent on each access, giving an empty string when the extra is absent or was
     * put as null.
     */
    val email: String get() = intent.getStringExtra(INTENT_PREFILLED_EMAIL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // The !! throws if the order flow component is null, so it must exist before this screen
        // opens; the injected fields are needed by onResume and the confirm handler.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)

        setSupportActionBar(forgotPasswordToolbar)
        setTitle(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupForgotPasswordButton()
        prefillFields()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.resetPassword)
    }

    private fun setupForgotPasswordButton() {
        forgotPasswordConfirmButton.setOnClickListener {
            // Set only by the empty-field check; when true, no request is sent and the inline
            // error stays visible.
            var errorState = false
            if (forgotPasswordEmailAddress.text.isEmpty()) {
                forgotPasswordEmailAddress.setErrorText(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_missing_email)
                forgotPasswordEmailAddress.isErrorEnabled = true
                errorState = true
            } else {
                forgotPasswordEmailAddress.isErrorEnabled = false
            }

            if (!errorState) {
                // Input stays locked and the button keeps loading until one of the two callbacks
                // runs and undoes both.
                forgotPasswordEmailAddress.isEnabled = false
                forgotPasswordConfirmButton.isLoading = true
                // The request starts 800 ms after the click, with the loading state already
                // visible.
                Handler().postDelayed({
                    // Throws if no country is loaded yet, inside the delayed runnable rather than
                    // at click time.
                    val country = configRepository.countryLiveData.value ?: throw IllegalStateException("Country must be set")
                    resetPassword(
                            this,
                            country,
                            configRepository.currentLanguage,
                            forgotPasswordEmailAddress.text,
                            ::onResetPasswordSuccess,
                            ::onResetPasswordError)
                }, 800)
            }
        }
    }

    private fun onResetPasswordSuccess(result: RequestResult) {
        forgotPasswordConfirmButton.isLoading = false
        forgotPasswordEmailAddress.isEnabled = true
        Toast.makeText(this, TextProvider[this, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_success], Toast.LENGTH_LONG).show()
        finish()
    }

    private fun onResetPasswordError(error: RequestError) {
        forgotPasswordConfirmButton.isLoading = false
        forgotPasswordEmailAddress.isEnabled = true
        // The error code is a string, so a non-numeric code becomes null and falls to the generic
        // toast. For example, "3" or "4" marks the field, while "5" opens verification.
        when (error.errorCode.toIntOrNull()) {
            // connection problem
            -2 -> Toast.makeText(this, TextProvider[this, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_message], Toast.LENGTH_LONG).show()
            // These codes keep the user on this screen with an inline error so the address can be
            // corrected.
            3, 4 -> {
                forgotPasswordEmailAddress.setErrorText(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_error3)
                forgotPasswordEmailAddress.isErrorEnabled = true
            }
            // account still has to be verified
            5 -> {
                // Passes the typed address on, then finishes so that back does not return here.
                startActivity(VerifyAccountActivity.starterIntent(this, forgotPasswordEmailAddress.text))
                finish()
            }
            else -> Toast.makeText(this, TextProvider[this, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_error2], Toast.LENGTH_LONG).show()
        }
    }

    private fun prefillFields() {
        forgotPasswordEmailAddress.text = email
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes through onBackPressed so the slide-down transition is applied.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has finished the activity, so it sets that exit's
        // animation.
        this.transitionExitSlideDownEnterFromScrim()
    }

    companion object {
        private const val INTENT_PREFILLED_EMAIL = "prefilled_email"
        /**
         * prefilledEmail defaults to null, and the email getter turns that into an empty field.
         */
        fun starterIntent(context: Context, prefilledEmail: String? = null) = Intent(context, ForgotPasswordActivity::class.java).apply {
            putExtra(INTENT_PREFILLED_EMAIL, prefilledEmail)
        }
    }

}
