/*
 * Lets the user view and change a newsletter subscription for an email address. It keeps the
 * on-screen email field, switch and save button in sync with PersonalInformationViewModel.
 * onCreate injects dependencies, then seeds the view model with the logged-in email and the
 * pending email, then builds the UI and observes view states. Each state handler first calls
 * handleLoadingState, which reads the view model's current state to enable or disable the
 * controls. A logged-in user saves straight from the switch. A logged-out user edits the email,
 * and the save button sends it once the email is valid and something has changed.
 */
package com.telvinor.android.activity.personalinformation

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewState
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.setTitle

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.sidebar_preferences_dialog.*

class PersonalInformationActivity @Inject constructor(

) : BaseActivity() {

    // Set by an email edit or, when logged out, by a switch toggle. Cleared on each save. It is
    // one of the conditions for enabling the save button.
    private var areParamsChanged = false

    // Starts false and is updated only on text changes, so the save button stays disabled until
    // the user edits the email.
    private var isEmailValid = false

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    // Lazy, so factory must be injected before the first access; onCreate injects before calling
    // init.
    private val viewModel: PersonalInformationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PersonalInformationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sidebar_preferences_dialog)
        val component = TakeawayApplication.getFeatureComponent()
        component?.inject(this)
        with(viewModel) {
            // The pending email comes from saved state first, so an edit survives recreation, then
            // from the NOT_LOGGED_IN_EMAIL extra, else empty.
            init(
                intent.getStringExtra(LOGGED_IN_EMAIL) ?: "",
                savedInstanceState?.getString(EMAIL_IN_EDIT) ?: intent.getStringExtra(NOT_LOGGED_IN_EMAIL) ?: ""
            )
        }
        initUI()
        subscribeToStates()
    }

    private fun initUI() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(
            R.string.takeaway_page,
            R.string.personal_info_section,
            R.string.personal_info_dialog_title
        )

        // Sets the field's input type to email-address text.
        newsletterEditTextPreference.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        newsletterEditTextPreference.changeListener = (object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke updates the view model's email, marks the form as changed and
                // re-validates it before the save button state is refreshed.
                viewModel.userEmail = s?.toString() ?: ""
                areParamsChanged = true
                isEmailValid = s != null && isValidEmail(s)
                handleSaveButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        newsletterEditTextPreference.hint = TextProvider.get("checkout", "contact", "email")
    }

    private fun subscribeToStates() {
        viewModel.viewState.observe(this, ::observeViewStates)
    }

    private fun observeViewStates(state: PersonalInformationViewState) {
        if (state is PersonalInformationViewState.LoginStatusRetrieved) {
            handleLoginStatus(state.isUserLoggedIn)
        } else if (state is PersonalInformationViewState.NewsletterPreferenceRetrieved) {
            handleNewsletterSwitch(state.isSubscribed, state.messageNumber)
        } else if (state is PersonalInformationViewState.Loading) {
            handleLoadingState()
        } else if (state is PersonalInformationViewState.Error) {
            handleErrorState(state.reason, state.previousSwitchState)
        }
    }

    // A logged-in user gets a read-only email and saves immediately when the switch changes. A
    // logged-out user gets an editable email, and a switch change only marks the form as changed
    // for the save button.
    private fun handleLoginStatus(isLoggedIn: Boolean) {
        handleLoadingState()
        if (isLoggedIn) {
            newsletterEditTextPreference.text = viewModel.userEmail
            newsletterEditTextPreference.setEnabled(false)
            preferenceSaveButton.visibility = View.GONE
            newsletterSwitchPreference.preferenceChangeListener = { newValue -> saveNewsletterPreference(newValue) }
        } else if (!isLoggedIn) {
            newsletterEditTextPreference.text = viewModel.userEmail
            newsletterEditTextPreference.setEnabled(true)
            newsletterSwitchPreference.preferenceChangeListener = {
                areParamsChanged = true
                handleSaveButtonState()
            }
            preferenceSaveButton.visibility = View.VISIBLE
            preferenceSaveButton.text = TextProvider.get("takeaway", "personal_info", "save_button")
            preferenceSaveButton.setOnClickListener {
                saveNewsletterPreference(newsletterSwitchPreference.checked)
            }
        }
        // Runs after the listeners are set so that the switch reflects the subscription for the
        // email now shown.
        checkEmailSubscriptionStatus()
    }

    private fun handleNewsletterSwitch(preference: Boolean, message: Int?) {
        handleLoadingState()
        // invokeCallback = false keeps this programmatic update from running the switch listener,
        // which would otherwise save again or mark the form as changed.
        newsletterSwitchPreference.setChecked(preference, animate = true, invokeCallback = false)
        getToastMessage(message)?.let { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleErrorState(error: Throwable?, previousSwitchState: Boolean) {
        handleLoadingState()
        // The switch goes back to the value it had before the failed request. The connection
        // dialog appears only when a reason is present.
        newsletterSwitchPreference.setChecked(previousSwitchState, animate = true, invokeCallback = false)
        error?.let {
            TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()
        }
    }

    private fun handleLoadingState() {
        // The loading flag comes from the view model's current state, not from a parameter, so
        // every handler can call this to undo the loading UI once a non-Loading state arrives.
        val isLoading = viewModel.viewState.value is PersonalInformationViewState.Loading
        newsletterSwitchPreference.inProgress = isLoading
        newsletterSwitchPreference.isEnabled = !isLoading
        // The email field stays disabled for logged-in users even when nothing is loading.
        newsletterEditTextPreference.setEnabled(!isLoading && !intent.hasExtra(LOGGED_IN_EMAIL))
        handleSaveButtonEnableState()
    }

    private fun handleSaveButtonEnableState() {
        // Save needs all three: not loading, something changed, and a valid email.
        preferenceSaveButton.isEnabled =
            viewModel.viewState.value !is PersonalInformationViewState.Loading && areParamsChanged && isEmailValid
    }

    private fun handleSaveButtonState() {
        handleSaveButtonEnableState()
        newsletterEditTextPreference.error =
            if (isEmailValid) null else TextProvider.get("checkout", "contact", "invalid_email_error")
    }

    private fun checkEmailSubscriptionStatus() {
        val editText = newsletterEditTextPreference.text
        // An invalid email turns the switch off without running its listener. Only a valid email
        // triggers a subscription lookup.
        if (!isValidEmail(editText) || editText == null) {
            newsletterSwitchPreference.setChecked(false, animate = true, invokeCallback = false)
        } else {
            viewModel.getSubscription()
        }
    }

    override fun onResume() {
        super.onResume()
        newsletterSwitchPreference.descriptionStringName =
            if ((application as? Dataset)?.isDeliveryHero() == true) {
                getString(R.string.personal_info_toggle_message_dh)
            } else {
                getString(R.string.personal_info_toggle_message)
            }
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.personalData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the edited email so onCreate can give it precedence over the intent extra after
        // recreation.
        outState.putString(EMAIL_IN_EDIT, newsletterEditTextPreference.text)
        super.onSaveInstanceState(outState)
    }

    private fun saveNewsletterPreference(checked: Boolean) {
        // Cleared before the request, so save stays disabled until the user changes something
        // again.
        areParamsChanged = false
        viewModel.setSubscription(checked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The home arrow goes through onBackPressed so it gets the same slide-out animation.
            onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Trims leading and trailing whitespace and matches the rest
     * against android.util.Patterns.EMAIL_ADDRESS.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        val p: Pattern = Patterns.EMAIL_ADDRESS

        var len = target.length - 1
        var st = 0
        var off = 0

        while (st <= len) {
            val index = if (off == 0) st else len
            val cp: Int = target.get(index).toInt()
            val endOfLine = cp <= 32
            if (off == 0) {
                if (!endOfLine) {
                    off = 1
                } else {
                    st++
                }
            } else {
                if (!endOfLine) {
                    break
                }
                len--
            }
        }

        return p.matcher(target.subSequence(st, len + 1)).matches()
    }

    private fun getToastMessage(message: Int?): String? {
        // Message numbers 0 and 1 map to the logged-in unsubscribe and subscribe toasts, and 2 and
        // 3 to the logged-out ones. Null or any other number means no toast.
        return if (message == null || message !in 0..3) null else
            TextProvider.get(
                "takeaway",
                "personal_info", when (message) {
                    0 -> "login_unsubscribe_toast"
                    1 -> "login_subscribe_toast"
                    2 -> "unsubscribe_toast"
                    3 -> "subscribe_toast"
                    else -> "connection_error"
                }
            )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    companion object {

        /**
         * Intent and saved-state keys read in onCreate, handleLoadingState and
         * onSaveInstanceState. LOGGED_IN_EMAIL being present is what marks the user as logged in
         * for the email field.
         */
        const val LOGGED_IN_EMAIL = "logged_in_email"
        const val NOT_LOGGED_IN_EMAIL = "logged_off_email"
        const val EMAIL_IN_EDIT = "email_in_edit"
    }
}
