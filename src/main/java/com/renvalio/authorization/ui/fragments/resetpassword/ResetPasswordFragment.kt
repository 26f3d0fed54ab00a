/*
 * Runs the screen where a user sets a new password using a reset token. On attach it validates the
 * fragment arguments to get the token and reads the email, and once the view exists it builds a
 * ResetPasswordViewBinder whose callbacks send submissions back here. A submit goes to
 * ResetPasswordViewModel.changePassword, which answers through three LiveData streams: navigation
 * events, screen state and the change result. The activity-scoped AccountViewModel supplies Smart
 * Lock events. On success the fragment tries a Smart Lock sign-in and moves to the success screen
 * when that outcome arrives, or at once if sign-in cannot run; failures show a toast or dialog and
 * reset the view model state.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

import authorization.ui.viewmodel.AccountViewModel
import resetpassword.ResetPasswordAction
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renvalio.widgets.JetDialog
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import app.crashlog.DebugLogger
import credentials.SmartLockOptions
import holders.SmartLockClient
import javax.inject.Inject
import app.livedata.SingleLiveEvent
import app.auth.social.PasswordChangeResult
import app.preferences.AppPreferences
import resetbundle.ResetBundleValidator
import resetpassword.ResetPasswordViewModel
import resources.R
import app.result.Result
import app.login.navigation.AuthResult
import app.login.navigation.SavedAccountEvent as SmartLockEvent
import app.provider2.ResetPasswordState
import app.util3.Toaster
import passwords.PasswordValidation
import app.viewmodel.ViewModelFactory

class ResetPasswordFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var smartLock: SmartLockClient

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var resetBundleValidator: ResetBundleValidator

    @Inject
    lateinit var toaster: Toaster

    /**
     * Created in onViewCreated; onSaveInstanceState checks isInitialized because state can be
     * saved when no view was ever created.
     */
    private lateinit var viewBinder: ResetPasswordViewBinder
    private lateinit var requiredResetToken: String
    /**
     * Becomes an empty string when the extra is missing, which trySmartLockSignIn treats as no
     * email and replaces with the stored preference.
     */
    private lateinit var emailAddress: String
    /**
     * Scoped to this fragment, while accountViewModel is shared with the activity; that shared
     * instance is how Smart Lock outcomes reach handleSmartLockEvent.
     */
    val resetViewModel: ResetPasswordViewModel by viewModels { viewModelFactory }
    private val accountViewModel: AccountViewModel by activityViewModels { viewModelFactory }

    /**
     * Keeps the last toast so showToast can cancel it before showing the next, leaving only one
     * message on screen.
     */
    private var toast: Toast? = null

    companion object {
        private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"
    }

    /**
     * Casts the context to AccountActivity, so attaching this fragment to any other activity
     * throws a ClassCastException.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        // Arguments are validated before super.onAttach; on an invalid bundle requiredResetToken
        // stays unset, so a later submit or expired-token navigation checks whether it is set.
        when (val bundleResult = resetBundleValidator.validate(arguments)) {
            is Result.Error -> showDefaultError()
            is Result.Success -> requiredResetToken = bundleResult.value
        }

        emailAddress = arguments?.getString("INTENT_EXTRA_EMAIL").orEmpty()

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.global_fragment_account_reset_password, container, false)
    }

    override fun onResume() {
        super.onResume()
        resetViewModel.trackEvent(ResetPasswordAction.ScreenView)
    }

    /**
     * Saves the binder's own parcelable state under STATE_VIEW_BINDER; onViewStateRestored reads
     * it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::viewBinder.isInitialized) {
            outState.putParcelable(STATE_VIEW_BINDER, viewBinder.saveState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinder = ResetPasswordViewBinder(view, ViewBinderCallbacks(), passwordValidation)

        accountViewModel.uiEvents.observe(viewLifecycleOwner, ::handleSmartLockEvent)
        resetViewModel.getEvents().observe(viewLifecycleOwner, ::navigationEventObserver)
        resetViewModel.getResetPasswordState().observe(viewLifecycleOwner, ::updateUiState)
        resetViewModel.result.observe(viewLifecycleOwner, ::onChangePasswordResult)
    }

    /**
     * Runs after onViewCreated, so viewBinder already exists when restoreState is called.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getParcelable<ResetPasswordViewBinder.ViewBinderState>(STATE_VIEW_BINDER)?.let { binderState ->
            viewBinder.restoreState(binderState)
        }
    }

    /**
     * Without a validated token no request is sent and the user only sees the default error toast.
     */
    private fun submitNewPassword(newPassword: String) {
        if (!::requiredResetToken.isInitialized) {
            showToast(R.string.auth_toast_default_error)
            return
        }
        resetViewModel.changePassword(newPassword, requiredResetToken)
    }

    /**
     * SaveAttemptEvent is matched by type and NoAccountEvent by equality; both end on the success
     * screen, and every other event is only logged.
     */
    private fun handleSmartLockEvent(smartLockEvent: SmartLockEvent) {
        when (smartLockEvent) {
            is SmartLockEvent.SaveAttemptEvent, SmartLockEvent.NoAccountEvent -> navigateToSuccess()
            else -> DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "Only interested in 2 events in this fragment.")
        }
    }

    private fun trySmartLockSignIn() {
        // Falls back to the email stored for the last password reset when none was passed in
        val email = when {
            emailAddress.isNotBlank() -> emailAddress
            else -> prefs.lastUsedEmailForPasswordReset
        }

        // All three checks must pass: for example, with no email argument but a stored email, a
        // connected client and a typed password, the stored email is used and the sign-in starts;
        // if the client is disconnected the method skips to navigateToSuccess.
        if (smartLock.isConnected() && !email.isNullOrBlank() && viewBinder.getPassword().isNotBlank()) {
            // Clears the stored email before signing in so a later reset cannot reuse it.
            prefs.lastUsedEmailForPasswordReset = ""
            smartLock.signIn(email, viewBinder.getPassword(), SmartLockOptions.defaultOptions())
            // Returns without navigating; navigation then waits for the Smart Lock event that
            // handleSmartLockEvent receives.
            return
        }

        navigateToSuccess()
    }

    private fun onResetSucceeded() {
        trySmartLockSignIn()
    }

    private fun navigateToExpiredToken() {
        val bundle = Bundle().apply {
            // The token goes into the bundle only when it was validated, so after a bad bundle the
            // expired screen gets an empty bundle.
            if (::requiredResetToken.isInitialized) putString("INTENT_EXTRA_PASSWORD_RESET_TOKEN", requiredResetToken)
        }
        findNavController().navigate(R.id.action_resetPasswordFragment_to_resetPasswordExpiredFragment, bundle)
    }

    private fun navigationEventObserver(event: SingleLiveEvent<NavigationEvent>) {
        // getContentIfNotHandled yields each event once, so a navigation is not replayed when the
        // observer re-attaches after a configuration change.
        event.getContentIfNotHandled()?.let {
            when (it) {
                NavigationEvent.ResetSucceeded -> onResetSucceeded()
                NavigationEvent.TokenExpired -> navigateToExpiredToken()
            }
        }
    }

    /**
     * Each branch records an analytics event carrying the result's conversationId, and every
     * non-success branch resets the view model state before showing feedback.
     */
    private fun onChangePasswordResult(event: SingleLiveEvent<PasswordChangeResult>) {
        DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "onChangePasswordResult")
        event.getContentIfNotHandled()?.let {
            when (it) {
                is PasswordChangeResult.Success -> {
                    DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "onChangePasswordResult: Success")
                    resetViewModel.trackEvent(ResetPasswordAction.ResetSent(it.conversationId))
                    trySmartLockSignIn()
                }
                is PasswordChangeResult.InvalidToken -> {
                    resetViewModel.trackEvent(ResetPasswordAction.InvalidToken(it.conversationId))
                    DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "onChangePasswordResult: InvalidToken")
                    resetViewModelState()
                    showChangePasswordFailure()
                }
                is PasswordChangeResult.BreachedCredentials -> {
                    resetViewModel.trackEvent(ResetPasswordAction.BreachedCredentials(it.conversationId))
                    DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "onChangePasswordResult: BreachedCredentials")
                    resetViewModelState()
                    showBreachedCredentialsDialog()
                }
                else -> {
                    resetViewModel.trackEvent(ResetPasswordAction.GenericError(it.conversationId))
                    DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "onChangePasswordResult: GENERIC ERROR")
                    resetViewModelState()
                    showConnectionError()
                }
            }
        }
    }

    private fun emitInvalidToken() {
        resetViewModel.emitInvalidTokenState()
    }

    private fun navigateToSuccess() {
        findNavController().navigate(R.id.action_resetPasswordFragment_to_resetPasswordSuccessFragment)
    }

    /**
     * After the toast, the view model is asked to emit its invalid-token state.
     */
    private fun showConnectionError() {
        showToast(R.string.auth_info_connection_error)
        emitInvalidToken()
    }

    private fun showBreachedCredentialsDialog() {
        // The tag lookup keeps a second copy from opening when this is reached from both the
        // Failure state and the breached-credentials result.
        if (parentFragmentManager.findFragmentByTag("TAG_BREACHED_CREDENTIALS_DIALOG") == null) {
            val dialogArguments = JetDialog.createArguments(
                    title = getString(R.string.auth_breached_password_title),
                    body = getString(R.string.auth_breached_password_description),
                    linkCta = getString(R.string.auth_button_change_password)
            )
            val dialog = JetDialog.newInstance(dialogArguments)
            dialog.show(parentFragmentManager, "TAG_BREACHED_CREDENTIALS_DIALOG")
        } else {
            DebugLogger.logInfo(ResetPasswordFragment::class.java.simpleName, "Breached credentials dialog is already showing.")
        }
        resetViewModelState()
    }

    private fun resetViewModelState() {
        resetViewModel.resetState()
    }

    private fun showChangePasswordFailure() {
        showToast(R.string.auth_toast_change_password_failure)
        resetViewModelState()
    }

    /**
     * Uses requireContext, so calling this while the fragment has no context throws an
     * IllegalStateException.
     */
    private fun showToast(@StringRes stringId: Int) {
        toast?.cancel()
        toast = toaster.makeToast(requireContext(), getString(stringId))
    }

    /**
     * Pending shows the retry pane, Cancelled the error view, Success the form again, and Failure
     * the breached-credentials dialog.
     */
    private fun updateUiState(resetPasswordState: ResetPasswordState) {
        when (resetPasswordState) {
            ResetPasswordState.Pending -> viewBinder.showRetryPane()
            ResetPasswordState.Cancelled -> viewBinder.showErrorView()
            ResetPasswordState.Success -> viewBinder.showForm()
            ResetPasswordState.Failure -> showBreachedCredentialsDialog()
        }
    }

    /**
     * Besides the toast, posts AuthResult.Success to the shared AccountViewModel so the activity
     * sees this result.
     */
    private fun showDefaultError() {
        showToast(R.string.auth_toast_default_error)
        accountViewModel.postSmartLockEvent(AuthResult.Success)
    }

    /**
     * Connects the view binder's UI actions to this fragment; input changes are ignored.
     */
    inner class ViewBinderCallbacks : ResetPasswordViewBinder.Listener {
        override fun onBack() {
            // Passes the back action to the activity's own back handling.
            requireActivity().onBackPressed()
        }

        override fun onSubmitPassword(password: String) {
            submitNewPassword(password)
        }

        /**
         * Analytics actions raised by the view binder go through the same trackEvent path as the
         * fragment's own events.
         */
        override fun onEvent(event: ResetPasswordAction) {
            resetViewModel.trackEvent(event)
        }

        override fun onInputChanged() = Unit
    }
}
