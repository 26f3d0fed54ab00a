/*
 * Runs the sign-up screen: it collects email, password, password confirmation and name, checks
 * them locally, and then passes them to CreateAccountViewModel to register the user. The view
 * model reports back through three observed streams: success opens account verification, legal
 * URLs rebuild the terms text, and error codes mark the matching field or show a toast. onCreate
 * must inject dependencies before any setup step runs, because the lazy view model needs the
 * injected factory and the legal text setup reads the view model. Activity results are passed on
 * to the embedded social login fragment.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.externals.LinkSpan
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationErrorCodes
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.getChildren
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.toSpannable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_account.*

/**
 * Activity allowing to create an account and complete user details.
 */
class CreateAccountActivity : BaseActivity() {

    // Read only by the lazy viewModel below, so it must be injected before the first access to
    // viewModel.
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    // Found in the inflated layout during onCreate and used afterwards only to receive forwarded
    // activity results; reading it before onCreate throws because it is lateinit.
    private lateinit var socialLoginFragment: SocialLoginFragment

    // Created on first access, which here happens inside setupLegalText() during onCreate.
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProviders.of(this, factory).get(CreateAccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        setSupportActionBar(findViewById(R.id.signupToolbar))
        // Must come before the setup calls below: setupLegalText() reaches viewModel, which needs
        // the factory that this injects. The !! throws if no order-flow component exists.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        setTitle(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_register)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        socialLoginFragment = supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment
        setupInputFields()
        setupNewsletterCheckbox()
        setupCreateAccountButton()
        // The first build has no legal URLs, so under loyalty shop VERSION_2 the points-collection
        // link is an empty string until legalUrls emits.
        setupLegalText()
        setupLoginButton()
        prefillFields()

        // The emitted value is passed to VerifyAccountActivity, and finish() takes this screen off
        // the back stack.
        viewModel.proceed.observe(this, Observer {
            startActivity(VerifyAccountActivity.starterIntent(this, it))
            finish()
        })

        // Rebuilds the whole legal text from scratch, and its spans, each time the URLs arrive.
        viewModel.legalUrls.observe(this, Observer { setupLegalText(it) })

        // The observer receives a nullable Int, which onCreateAccountError maps to a
        // UserRegistrationErrorCodes value.
        viewModel.registrationError.observe(this,
            Observer { onCreateAccountError(it) })
    }

    /**
     * Track page visit.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one tracks the screen
        // again.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccount)
    }

    private fun setupInputFields() {
        // The list is captured once, and every watcher below checks this same list, so a single
        // edit re-checks all the fields.
        val editTexts = signupContainer.getChildren().filterIsInstance<TakeawayEditText>()

        editTexts.forEach { editText ->
            editText.setTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // the confirm button is only enabled when every field has content
                    signupConfirmButton.isEnabled = editTexts.all { it.text.isNotBlank() }
                }
            })
        }
    }

    private fun setupNewsletterCheckbox() {
        signupSubscribeCheckbox.text =
            TextProvider.get("takeaway", "create_account", "optin_subscription")
    }

    private fun setupCreateAccountButton() {
        signupConfirmButton.setOnClickListener {

            // The checks run in order and stop at the first failure, so only that field's error is
            // updated. For example, with an empty email and a 5-character password, only the email
            // error appears and the password's old error state is left as it was.
            when {
                !isUserEmailCorrect() -> {
                }
                !isUserPasswordCorrect() -> {
                }
                !isUserPasswordConfirmationCorrect() -> {
                }
                !isUserNameCorrect() -> {
                }
                else -> {
                    // onCreateAccountError clears the loading state. On success the activity
                    // finishes instead.
                    signupConfirmButton.isLoading = true
                    viewModel.registerUser(
                        signupEmail.text,
                        signupPassword.text,
                        signupName.text,
                        signupSubscribeCheckbox.isChecked
                    )
                }
            }
        }
    }

    private fun isUserEmailCorrect(): Boolean {
        // Only an empty string fails here. Whitespace-only text passes this check, but the text
        // watcher already keeps the button disabled for blank fields.
        return if (signupEmail.text.isEmpty()) {
            signupEmail.setErrorText("takeaway", "create_account", "missing_email")
            signupEmail.isErrorEnabled = true
            false
        } else {
            signupEmail.isErrorEnabled = false
            true
        }
    }

    private fun isUserPasswordCorrect(): Boolean {
        // Requires at least 8 characters: "abcdefg" (7) fails and "abcdefgh" (8) passes.
        return if (signupPassword.text.length < 8) {
            signupPassword.setErrorText("takeaway", "create_account", "incorrect_password")
            signupPassword.isErrorEnabled = true
            false
        } else {
            signupPassword.isErrorEnabled = false
            true
        }
    }

    private fun isUserPasswordConfirmationCorrect(): Boolean {
        // Kotlin's != compares by content, so the two fields must match exactly, including case
        // and any whitespace.
        return if (signupPasswordConfirmation.text != signupPassword.text) {
            signupPasswordConfirmation.setErrorText(
                "takeaway",
                "create_account",
                "incorrect_repeat_password"
            )
            signupPasswordConfirmation.isErrorEnabled = true
            false
        } else {
            signupPasswordConfirmation.isErrorEnabled = false
            true
        }
    }

    private fun isUserNameCorrect(): Boolean {
        return if (signupName.text.isEmpty()) {
            signupName.setErrorText("takeaway", "create_account", "missing_name")
            signupName.isErrorEnabled = true
            false
        } else {
            signupName.isErrorEnabled = false
            true
        }
    }

    // Fills the localized template's placeholders with anchor tags, parses the result as HTML, and
    // returns a Spannable whose URLSpans setupLegalText then rewrites.
    private fun createLegalText(legalsUrls: LegalUrls?): Spannable {
        val loyaltyShopVersion = viewModel.country.loyaltyShopVersion
        val termsOfUse = TextProvider.get("takeaway", "create_account", "terms_of_use")
        val privacyStatement = TextProvider.get("takeaway", "create_account", "privacy_statement")
        val buttonTitle = TextProvider.get("takeaway", "login_dialog", "register")

        // The href holds the LegalInfoType enum name, not a web address. After HTML parsing it
        // becomes the URLSpan's url, for example "DISCLAIMER", and is later handed to LinkSpan.
        val termsOfUseLink = "<a href=\"${LegalInfoType.DISCLAIMER.name}\">$termsOfUse</a>"
        val privacyPolicyLink = "<a href=\"${LegalInfoType.PRIVACY.name}\">$privacyStatement</a>"
        // Only VERSION_2 uses the template with the extra {terms_of_points_collection}
        // placeholder. Every other version, including null, takes the plain template.
        return when (loyaltyShopVersion) {
            LoyaltyShopVersion.VERSION_2 -> {
                val pointsTermsOfLink = TextProvider.get(
                    "takeaway",
                    "create_account",
                    "terms_of_use_of_points_collection"
                )

                val pointsCollectionLink = getPointsCollectionLink(legalsUrls, pointsTermsOfLink)

                (
                    TextProvider.get("takeaway", "create_account", "verification_signup_terms_with_points")
                        .replace("{terms_of_use}", termsOfUseLink)
                        .replace("{privacy_statement}", privacyPolicyLink)
                        .replace("{button_title}", buttonTitle)
                        .replace("{terms_of_points_collection}", pointsCollectionLink)
                ).fromHTML().toSpannable()
            }
            else -> {
                (
                    TextProvider.get("takeaway", "create_account", "verification_signup_terms")
                        .replace("{terms_of_use}", termsOfUseLink)
                        .replace("{privacy_statement}", privacyPolicyLink)
                        .replace("{button_title}", buttonTitle)
                ).fromHTML().toSpannable()
            }
        }
    }

    // Looks up the loyalty terms URL using the enum's type, converted to a string, as the key. The
    // href joins the enum name and the URL with "|". If legalUrls, its urls map or that key is
    // missing, it returns an empty string, so the placeholder simply disappears from the text.
    private fun getPointsCollectionLink(legalUrls: LegalUrls?, pointCollectionText: String) =
        legalUrls?.urls?.get(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.type.toString())?.let { termsAndConditionsUrl ->
            "<a href=\"${LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name}|${termsAndConditionsUrl} \">" +
                    pointCollectionText + "</a>"
        } ?: ""

    /**
     * Setup legal text part with links.
     */
    private fun setupLegalText(legalUrls: LegalUrls? = null) {
        // Every URLSpan produced by the HTML parsing is swapped for a LinkSpan over the same
        // range, so taps go through LinkSpan together with this activity and the REGISTRATION
        // screen name.
        createLegalText(legalUrls).apply {
            // replace all the UrlSpans with LinkSpan
            getSpans(0, length, URLSpan::class.java).forEach { urlSpan ->
                setSpan(
                    LinkSpan(urlSpan.url, this@CreateAccountActivity, AnalyticsScreenName.REGISTRATION),
                    getSpanStart(urlSpan),
                    getSpanEnd(urlSpan),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Removing the original span leaves only the LinkSpan to handle a tap on that
                // range.
                removeSpan(urlSpan)
            }

            // Marking the buffer as SPANNABLE keeps the spans attached to the displayed text.
            signupLegalText.setText(this, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, clickable spans in a TextView get no tap events.
            signupLegalText.movementMethod = LinkMovementMethod.getInstance()
            signupLegalText.setLinkTextColor(ContextCompat.getColor(this@CreateAccountActivity, R.color.jet_digital_blue))
        }
    }

    private fun setupLoginButton() {
        // Carries the typed email over to the login screen and closes sign-up, so pressing back
        // does not return here.
        signupLoginButton.setOnClickListener {
            startActivity(
                LoginActivity.starterIntent(
                    this,
                    signupEmail.text,
                    AnalyticsScreenName.SIDEBAR,
                    AnalyticsLoginVerificationLinkType.LOGIN
                )
            )
            finish()
        }
    }

    private fun prefillFields() {
        // A missing extra becomes an empty string, which leaves that field blank.
        signupEmail.text = intent.getStringExtra(PREFILLED_EMAIL) ?: ""

        signupName.text = intent.getStringExtra(PREFILLED_NAME) ?: ""
    }

    // Called for every registration failure. A null code or an unmapped code falls through to the
    // generic "service not available" toast.
    private fun onCreateAccountError(errorCode: Int?) {
        signupConfirmButton.isLoading = false
        // The code is mapped only when it is non-null. If it is null, the when subject is null and
        // the else branch runs.
        when (errorCode?.let { UserRegistrationErrorCodes.getCode(it) }) {
            UserRegistrationErrorCodes.USERNAME_EXISTS -> {
                signupEmail.setErrorText(
                    "takeaway",
                    "create_account",
                    "verification_email_already_used",
                    mapOf("\$user_email" to signupEmail.text)
                )
                signupEmail.isErrorEnabled = true
            }
            UserRegistrationErrorCodes.INVALID_EMAIL -> {
                signupEmail.setErrorText("checkout", "contact", "invalid_email_error")
                signupEmail.isErrorEnabled = true
            }
            UserRegistrationErrorCodes.INVALID_CUSTOMER_NAME -> {
                signupName.setErrorText("takeaway", "create_account", "missing_name")
                signupName.isErrorEnabled = true
            }
            UserRegistrationErrorCodes.INVALID_CREDENTIALS -> {
                signupPassword.setErrorText("takeaway", "create_account", "error_password_requirement")
                signupPassword.isErrorEnabled = true
                // Clears the confirmation so the user has to type a new password twice, which
                // stops the local match check from passing with the rejected password.
                signupPasswordConfirmation.text = ""
            }
            else -> Toast.makeText(
                this,
                TextProvider.get("takeaway", "create_account", "error_service_not_available"),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * @see BaseActivity
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen with the same slide-down transition as back, and
        // it hides the keyboard first.
        if (item.itemId == android.R.id.home) {
            this.dismissKeyboard()
            finish()
            this.transitionExitSlideDownEnterFromScrim()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is applied after super.onBackPressed(), which is what finishes the
        // activity.
        this.transitionExitSlideDownEnterFromScrim()
    }

    /**
     * @see BaseActivity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the social login fragment receives the results of sign-in flows it
        // started through this activity.
        socialLoginFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Extra keys shared by starterIntent, which writes them, and prefillFields, which reads
         * them.
         */
        private const val PREFILLED_EMAIL = "prefilled_email"
        private const val PREFILLED_NAME = "prefilled_name"


        /**
         * Creates the [Intent] that starts [CreateAccountActivity].
         */
        @Suppress("LongParameterList")
        @JvmStatic
        fun starterIntent(
            context: Context,
            prefilledEmail: String? = null,
            prefilledFullName: String? = null,
            analyticsScreenName: String? = null,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): Intent {
            // The email and name extras may be null. prefillFields turns a null into an empty
            // field. The referral screen and link type extras are not read anywhere in this class.
            return Intent(context, CreateAccountActivity::class.java).apply {
                putExtra(PREFILLED_EMAIL, prefilledEmail)
                putExtra(PREFILLED_NAME, prefilledFullName)
                putExtra("referralScreen", analyticsScreenName)
                putExtra("analytics_link_type", analyticsLinkType)
            }

        }
    }
}
