/*
 * Runs the verification-code screen. It reads email, password, duration and analytics link type
 * from its arguments, shows a "code sent" message with the email in bold, initialises the
 * ViewModel and starts its timer. Sign-in and resend taps go to the ViewModel, which answers
 * through four observed streams. A view state switches between the code-sent, expired and invalid
 * layouts, and a login success returns the user's email to the host as its result. A failure
 * undoes the loading state, and emergency messages are shown only by LoginActivity hosts.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class LoginVerificationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel is scoped to the activity, so it outlives the fragment's view and survives
     * configuration changes with it; lazy delays the lookup until after onCreate has injected
     * viewModelFactory.
     */
    private val viewModel: LoginVerificationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginVerificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything can
        // touch viewModel.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        // The observers use the fragment as lifecycle owner and are registered after initView, so
        // init and startTimer have already run before any value is delivered.
        viewModel.viewState.observe(this) { handleViewState(it) }
        viewModel.loginSuccess.observe(this) { handleLoginSuccess(it) }
        viewModel.loginFailure.observe(this) { handleLoginFailure(it) }
        viewModel.emergencyMessage.observe(this) { handleEmergencyMessage(it) }
        setClickListener()
    }

    private fun handleViewState(viewState: ViewState?) {
        // A null state falls through to else and shows the valid-code layout.
        when (viewState) {
            ViewState.CODE_VALID -> showCodeValidView()
            ViewState.CODE_EXPIRED -> showCodeExpiredView()
            ViewState.CODE_INVALID -> showCodeInvalidView()
            else -> showCodeValidView()
        }
    }

    private fun handleLoginSuccess(data: LoginResponse.Data) {
        val activity = requireActivity()
        // The caller receives the signed-in email under user_email with RESULT_OK, and the host
        // activity then closes.
        val intent = Intent().apply {
            putExtra("user_email", data.user.email)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun handleLoginFailure(errorResponse: AuthenticationErrorResponse?) {
        // The sign-in spinner stops on every failure. Only the GENERIC_FAILURE instance, matched
        // by identity, also re-enables the code field and the resend button and shows a generic
        // error toast.
        requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = false
        if (errorResponse === AuthenticationErrorResponse.GENERIC_FAILURE) {
            requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
            requireView().findViewById<TakeawayEditText>(R.id.verificationCode).setEnabled(true)
            Toast.makeText(
                requireContext(),
                TextProvider.get("takeaway", "general", "error_message"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The message is shown only when the host is LoginActivity. Other hosts, such as
     * LoginVerificationActivity, ignore it.
     */
    private fun handleEmergencyMessage(emergencyMessage: EmergencyMessage) {
        (requireActivity() as? LoginActivity)?.showEmergencyMessage(
            com.telvinor.android.deprecateddata.EmergencyMessage(emergencyMessage)
        )
    }

    private fun initView(savedInstanceState: Bundle?) {
        // Without arguments nothing is initialised, not even the timer.
        val bundle = arguments ?: return
        val email: String? = bundle.getString(EXTRA_EMAIL)
        val analyticsLinkType = bundle.getSerializable("analytics_link_type") as AnalyticsLoginVerificationLinkType
        val duration = bundle.getInt(EXTRA_DURATION)
        val password: String? = bundle.getString(EXTRA_PASSWORD)
        if (email != null) {
            // The placeholders are replaced literally: with duration 5, {minutes} becomes 5, and
            // {email} becomes the email verbatim.
            val verificationInfo = TextProvider.get("takeaway", "verification_code_dialog", "code_sent")
                .replace("{email}", email)
                .replace("{minutes}", duration.toString())
            val spannableStringBuilder = SpannableStringBuilder(verificationInfo)
            requireView().findViewById<TakeawayTextView>(R.id.verificationInfo).text = spannableStringBuilder.apply {
                // Bolds the first occurrence of the email in the final text, from its index to
                // that index plus the email's length.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    verificationInfo.indexOf(email),
                    verificationInfo.indexOf(email) + email.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // init runs only on a fresh start because the activity-scoped ViewModel keeps its state
        // across recreation; the timer, however, is restarted every time the view is created.
        if (savedInstanceState == null) {
            viewModel.init(duration, email, password, analyticsLinkType)
        }
        viewModel.startTimer()
    }

    /**
     * Clears the error, empties and focuses the field, and shows the code-sent panel instead of
     * the resend panel; the ?. skips panels the layout does not contain.
     */
    private fun showCodeValidView() {
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).isErrorEnabled = false
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).text = ""
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).focus()
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeSent)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeResend)?.visibility = View.GONE
    }

    /**
     * Hides the keyboard and swaps to the resend panel; the code field keeps its text and its
     * enabled state.
     */
    private fun showCodeExpiredView() {
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        hideKeyboard(requireContext(), requireView().findViewById(R.id.verificationCode))
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeSent)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeResend)?.visibility = View.VISIBLE
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Stops both spinners, re-enables the field that onSignInClicked disabled, and shows the
     * invalid-code error on it.
     */
    private fun showCodeInvalidView() {
        requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = false
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).setEnabled(true)
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).setErrorText("takeaway", "verification_code_dialog", "code_invalid")
        requireView().findViewById<TakeawayEditText>(R.id.verificationCode).isErrorEnabled = true
    }

    private fun setClickListener() {
        requireView().findViewById<TakeawayButton>(R.id.signInButton).setOnClickListener { onSignInClicked(it) }
        requireView().findViewById<TakeawayButton>(R.id.resendButton).setOnClickListener { onResendClicked(it) }
    }

    private fun onSignInClicked(view: View) {
        val editText = requireView().findViewById<TakeawayEditText>(R.id.verificationCode)
        // An empty code is rejected here with the same invalid-code error, without calling the
        // ViewModel.
        if (editText.text.isEmpty()) {
            editText.setErrorText("takeaway", "verification_code_dialog", "code_invalid")
            editText.isErrorEnabled = true
            return
        }
        editText.isErrorEnabled = false
        // The field stays locked and the spinner runs until handleLoginFailure or an invalid-code
        // state unlocks them; on success the activity finishes instead.
        editText.setEnabled(false)
        requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = true
        viewModel.login(editText.text)
    }

    private fun onResendClicked(view: View) {
        // The spinner stops when the next view state arrives, because each of the three state
        // layouts clears it.
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = true
        viewModel.resendCode()
    }

    companion object {
        private const val EXTRA_DURATION = "duration"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_EMAIL = "email"

        fun create(
            email: String,
            password: String,
            duration: Int,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): LoginVerificationFragment {
            // These argument keys must match those read in initView; the link type uses the same
            // literal key as the activity's extra.
            return LoginVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EMAIL, email)
                    putString(EXTRA_PASSWORD, password)
                    putInt(EXTRA_DURATION, duration)
                    putSerializable("analytics_link_type", analyticsLinkType)
                }
            }
        }
    }
}
