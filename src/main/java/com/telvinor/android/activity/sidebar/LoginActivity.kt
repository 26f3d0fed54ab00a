/*
 * Signs a user in with email and password and reports the outcome to the calling screen. The
 * starter intent carries the referral screen, link type and delivery type, and onCreate must read
 * them before the click handlers and observers use them. Login runs through the view model, whose
 * observers finish with RESULT_OK on success, hand failures to a legacy error handler, or open a
 * verification screen for two-factor sign-in. The verification result comes back through
 * onActivityResult under request code 8017, and every other request code goes to the embedded
 * social login fragment.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.setTitle
import kotlinx.android.synthetic.main.activity_login.*
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    companion object {

        /**
         * Key for the message in the result intent that onLoginSuccess returns to the caller;
         * USER_EMAIL is the key read from the verification screen's result.
         */
        const val SUCCESS_MESSAGE = "success_message"
        const val USER_EMAIL = "user_email"

        /**
         * The screen name is stored as its string and mapped back with AnalyticsScreenName lookup
         * in onCreate, while the link type is read back with getSerializableExtra; a null email or
         * delivery type is stored as a null extra.
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            prefilledEmail: String? = null,
            analyticsScreenName: AnalyticsScreenName,
            analyticsLinkType: AnalyticsLoginVerificationLinkType,
            deliveryType: String? = null
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(
                    "prefilled_email",
                    prefilledEmail
                )
                putExtra(
                    "referralScreen",
                    analyticsScreenName.screenName
                )
                putExtra(
                    "analytics_link_type",
                    analyticsLinkType
                )
                putExtra(
                    "delivery_type",
                    deliveryType
                )
            }
        }
    }

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Lazy, so the view model is only built on first use, after onCreate has injected the factory;
     * the first access is in setupAuthenticationObservers.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders
            .of(
                this,
                factory
            )
            .get(LoginViewModel::class.java)
    }

    /**
     * Filled from the intent extras in onCreate and reused for the login call, the verification
     * screen and the create-account screen.
     */
    private lateinit var linkType: AnalyticsLoginVerificationLinkType
    private lateinit var referralScreen: AnalyticsScreenName
    private var deliveryType: String? = null

    private lateinit var socialLoginFragment: SocialLoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById(R.id.loginToolbar))

        // Must run before setupAuthenticationObservers, which touches the lazily built view model
        // and therefore the injected factory.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        setTitle(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_sign_in_button)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast needs a non-null link type, so the activity has to be started with an intent
        // that carries it, as starterIntent does.
        linkType = intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType
        // A missing extra is looked up as "" and an unknown name yields null, and both fall back
        // to UNDEFINED.
        referralScreen = AnalyticsScreenName[intent.getStringExtra("referralScreen") ?: ""]
            ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra("delivery_type")

        // Kept so that onActivityResult can forward results that are not for the verification
        // screen.
        socialLoginFragment = supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        setupInputFields()
        setupLoginButton()
        setupCreateAccountButton()

        setupAuthenticationObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the forgot-password screen logs the screen
        // again.
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn)
    }

    private fun setupInputFields() {
        // Opens the forgot-password screen with whatever email is typed at that moment.
        loginPasswordEditText.setOnLinkClickListener {
            startActivity(
                ForgotPasswordActivity.starterIntent(
                    context = this,
                    prefilledEmail = loginEmailEditText.text
                )
            )
        }

        loginEmailEditText.text =
            intent.getStringExtra("prefilled_email") ?: ""
        loginPasswordEditText.text = ""
    }

    private fun setupLoginButton() {
        loginConfirmButton.setOnClickListener {
            // Both fields are checked before returning, so one click sets or clears the error
            // state on each field independently.
            var fieldsHasError = false

            if (loginEmailEditText.text.isEmpty()) {
                loginEmailEditText.isErrorEnabled = true
                fieldsHasError = true
            } else {
                loginEmailEditText.isErrorEnabled = false
            }

            if (loginPasswordEditText.text.isEmpty()) {
                loginPasswordEditText.isErrorEnabled = true
                fieldsHasError = true
            } else {
                loginPasswordEditText.isErrorEnabled = false
            }

            // The spinner stays on until the failure or two-factor observer turns it off; on
            // success the activity finishes instead.
            if (fieldsHasError.not()) {
                it.hideKeyboard()

                loginConfirmButton.isLoading = true

                viewModel.authenticateUser(
                    email = loginEmailEditText.text.trim { it <= ' ' },
                    password = loginPasswordEditText.text,
                    linkType = linkType,
                    referralScreenName = referralScreen,
                    deliveryType = deliveryType
                )
            }
        }
    }

    /**
     * An extension on View so that the window token comes from the clicked button.
     */
    private fun View.hideKeyboard() {
        val inputMethodManager = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setupCreateAccountButton() {
        // The sign-up button is hidden only when the user arrives from checkout.
        if (shouldHideSignupButton()) {
            loginSignupButton.visibility = View.GONE
        } else {
            loginSignupButton.visibility = View.VISIBLE
            loginSignupButton.setOnClickListener {
                startActivity(
                    CreateAccountActivity.starterIntent(
                        this,
                        loginEmailEditText.text,
                        null,
                        AnalyticsScreenName.LOGIN.screenName,
                        linkType
                    )
                )
                // Finishing removes this screen, so the create-account screen replaces it rather
                // than stacking on top.
                finish()
            }
        }
    }

    private fun shouldHideSignupButton(): Boolean {
        return AnalyticsScreenName.CHECKOUT == referralScreen
    }

    private fun setupAuthenticationObservers() {
        viewModel.loginSuccess.observe(this) { result ->
            onLoginSuccess(
                result.message,
                result.user.email
            )
        }

        viewModel.loginFailure.observe(this) { error ->
            loginConfirmButton.isLoading = false

            LegacyTools.getInstance()
                .handleLoginRequestError(
                    error,
                    this,
                    dataset
                )
        }

        // The verification screen gets the same trimmed email and raw password that were sent to
        // the view model, plus the duration from the view model.
        viewModel.twoFactorAuthenticationResult.observe(this) { duration ->
            loginConfirmButton.isLoading = false

            // 8017 must match the case in onActivityResult, or the verification result would be
            // forwarded to the social login fragment.
            startActivityForResult(
                LoginVerificationActivity.starterIntent(
                    context = this,
                    email = loginEmailEditText.text.trim { it <= ' ' },
                    password = loginPasswordEditText.text,
                    duration = duration,
                    analyticsLinkType = linkType
                ),
                8017
            )
        }

        viewModel.emergencyMessage.observe(this) { emergencyMessage ->
            val deprecatedEmergencyMessage = emergencyMessage?.let { com.telvinor.android.deprecateddata.EmergencyMessage(it) }

            showEmergencyMessage(deprecatedEmergencyMessage)
        }
    }

    /**
     * The verification path passes no message, so its result intent carries a null
     * SUCCESS_MESSAGE.
     */
    private fun onLoginSuccess(message: String? = null, email: String?) {
        if (email != null) {
            // The user id is set only when an email is present.
            leanplumHelper.setUserId(email)
        }

        val intent = Intent()
        currentFocus?.clearFocus()
        intent.putExtra(SUCCESS_MESSAGE, message)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back but dismisses the keyboard first and plays the
        // slide-down exit.
        if (item.itemId == android.R.id.home) {
            dismissKeyboard()
            finish()
            transitionExitSlideDownEnterFromScrim()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the default handling has finished the activity, so back gets the same exit
        // animation as the up arrow.
        transitionExitSlideDownEnterFromScrim()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any request code other than 8017 is handed to the social login fragment with its data
        // unchanged.
        when (requestCode) {
            // A cancelled verification or one with no data leaves this screen open so the user can
            // try again.
            8017 -> if (resultCode == Activity.RESULT_OK && data != null) {
                onLoginSuccess(
                    email =
                    data.getStringExtra(
                        USER_EMAIL
                    )
                )
            }
            else -> socialLoginFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
