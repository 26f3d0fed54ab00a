/*
 * Runs the forgot-password screen. ForgotPasswordViewBinder owns the form views and reports user
 * actions through BinderCallbacks, which forward submissions and tracking to a fragment-scoped
 * ForgotPasswordViewModel. The view model's stateData switches the binder between the form, error
 * and loading panes. Its resultData delivers a one-shot lookup result that navigates to the
 * email-sent screen, shows the no-account error, or records a generic error. The binder's state is
 * saved with the fragment and restored in onViewStateRestored, which runs after onViewCreated has
 * rebuilt the binder.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.livedata.SingleLiveEvent
import app.auth.social.EmailLookupResult
import app.preferences.AppPreferences
import app.provider2.Status2
import app.resources14.IdRes
import app.resources14.LayoutRes
import app.viewmodel.ViewModelFactory
import events.ForgotPasswordEvent
import holders.SmartLockClient
import app.util3.Toaster
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import forgotpassword.ForgotPasswordViewModel
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var sessionManager: SmartLockClient
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var analytics: Toaster

    /**
     * Set only in onViewCreated, so code that can run without a view must check isInitialized
     * first.
     */
    private lateinit var viewBinder: ForgotPasswordViewBinder

    /**
     * Scoped to this fragment, unlike the activity-scoped view model used on the account-deletion
     * screens.
     */
    val viewModel: ForgotPasswordViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(LayoutRes.global_fragment_account_forgot_password, container, false)

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so returning to the screen counts as a new showing.
        viewModel.trackEvent(ForgotPasswordEvent.ScreenShown)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State can be saved when no view was ever created, and then there is no binder to save.
        if (::viewBinder.isInitialized) {
            outState.putParcelable(STATE_VIEW_BINDER, viewBinder.saveState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pre-fill email is null when the fragment was opened without that argument.
        viewBinder = ForgotPasswordViewBinder(
            view,
            BinderCallbacks(),
            arguments?.getString(INTENT_EXTRA_PRE_FILL_EMAIL)
        )
        // Observers are bound to the view lifecycle, so they detach with the view and reattach
        // when it is rebuilt.
        viewModel.stateData.observe(viewLifecycleOwner, ::updateUiState)
        viewModel.resultData.observe(viewLifecycleOwner, ::onForgotPasswordResult)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the binder only when both a bundle and a saved binder state exist; on a fresh
        // start nothing is restored.
        savedInstanceState?.let { bundle ->
            bundle.getParcelable<ForgotPasswordViewBinder.ViewBinderState?>(STATE_VIEW_BINDER)?.let { state ->
                viewBinder.restoreState(state)
            }
        }
    }

    private fun submitEmail(email: String) {
        clearErrors()
        // The email is stored in preferences before the lookup starts, so it is kept even if the
        // request fails.
        prefs.setLastUsedEmailForPasswordReset(email)
        viewModel.submitEmail(email)

        // postValue delivers the email on the main thread later, after submitEmail has already
        // been called.
        viewModel.emailData.postValue(email)
    }

    private fun navigateToEmailSent(conversationId: String?, email: String) {
        viewModel.trackEvent(ForgotPasswordEvent.Submitted(conversationId = conversationId))
        val bundle = Bundle().apply {
            putString(INTENT_EXTRA_EMAIL, email)
        }
        findNavController().navigate(IdRes.action_forgotPasswordFragment_to_resetPasswordEmailSentFragment, bundle)
    }

    private fun onForgotPasswordResult(event: SingleLiveEvent<EmailLookupResult>) {
        // The ?.let skips the event when getContentIfNotHandled returns null.
        event.getContentIfNotHandled()?.let { result ->
            when (result) {
                is EmailLookupResult.Success -> {
                    navigateToEmailSent(result.conversationId, result.email)
                    stopLoading()
                }
                is EmailLookupResult.EmailNotFound -> {
                    onConversationBlocked(result.conversationId)
                    stopLoading()
                }
                else -> handleFailure(result.conversationId)
            }
        }
    }

    /**
     * Same call as clearErrors: both reset the view model state.
     */
    private fun stopLoading() = viewModel.resetState()
    private fun handleFailure(conversationId: String?) {
        viewModel.trackEvent(ForgotPasswordEvent.GenericError(conversationId = conversationId))
        viewModel.showCompleted()
    }

    private fun clearErrors() = viewModel.resetState()

    /**
     * Any Status2 value other than Idle, Failed or Loading leaves the current pane unchanged.
     */
    private fun updateUiState(state: Status2) {
        if (state == Status2.Idle) {
            viewBinder.showForm()
        } else if (state == Status2.Failed) {
            viewBinder.showErrorPane()
        } else if (state == Status2.Loading) {
            viewBinder.showLoading()
        }
    }

    inner class BinderCallbacks : ForgotPasswordViewBinder.ViewBinderCallback {
        override fun onAutoFilled(autoFilledFields: Set<String>) {
            viewModel.trackAutoFilled(autoFilledFields)
        }

        override fun onSubmit(email: String) {
            submitEmail(email)
        }

        override fun onEvent(event: ForgotPasswordEvent) {
            viewModel.trackEvent(event)
        }

        override fun onNavigateUp() {
            // Up navigation goes through the activity's back handling, not the nav controller.
            requireActivity().onBackPressed()
        }
    }

    private fun onConversationBlocked(conversationId: String?) {
        viewModel.trackEvent(ForgotPasswordEvent.NoAssociatedAccount(conversationId = conversationId))
        viewBinder.showNoAccountError()
    }

    companion object {
        /**
         * Key for the email passed to the email-sent destination.
         */
        const val INTENT_EXTRA_EMAIL = "INTENT_EXTRA_EMAIL"
        /**
         * Key read from this fragment's arguments to pre-fill the form.
         */
        const val INTENT_EXTRA_PRE_FILL_EMAIL = "INTENT_EXTRA_PRE_FILL_EMAIL"
        private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"
    }
}
