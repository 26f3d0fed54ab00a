/*
 * Reads a reset token from the fragment arguments, asks the view model to check it, then reacts to
 * two LiveData streams: UI states, which the view binder renders, and wrapped navigation events,
 * which move on to the reset screen. The binder's callbacks send up, retry and forgot-password
 * clicks back here, and retry reruns the same check with the same token. The token stays in a
 * field so it can be forwarded with the email when navigating. Injection in onAttach has to happen
 * before the view model is first read.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.livedata.SingleLiveEvent
import app.provider2.ResetPasswordExpiredState
import app.resetpasswordexpired.ResetPasswordExpiredViewModel
import app.resources14.R
import resetpassword.ResetPasswordAction
import app.viewmodel.ViewModelFactory
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import javax.inject.Inject

/**
 * Fragment that verifies a password reset token.
 * If it is valid the user navigates to [ResetPasswordFragment]
 * to deal with resetting the password. If it is invalid a view will
 * be shown to communicate that the user should try again with the "forgot password"
 * option.
 *
 * This fragment also shows an error pane with a retry option.
 */

class ResetPasswordExpiredFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so that access
     * must not come before injectDependencies has run.
     */
    val viewModel: ResetPasswordExpiredViewModel by viewModels{viewModelFactory}
    private lateinit var viewBinder : ResetPasswordExpiredViewBinder
    private var passwordResetToken : String? = null

    override fun onAttach(context: Context) {
        // The cast throws if the fragment is hosted by any activity other than AccountActivity.
        injectDependencies(context)
        // May be null when no arguments are set, and is then passed on as null to checkToken and
        // to the next screen.
        passwordResetToken = arguments?.getString("INTENT_EXTRA_PASSWORD_RESET_TOKEN")
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.global_fragment_account_reset_password_expired, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder = ResetPasswordExpiredViewBinder(view, BinderCallback())

        // The check runs only on first creation; after a configuration change the retained view
        // model's LiveData hands its latest state to the new observer.
        if (savedInstanceState == null) {
            viewModel.checkToken(passwordResetToken)
        }

        viewModel.getUiState().observe(viewLifecycleOwner) { resetPasswordState ->
            updateUiState(resetPasswordState)
        }

        viewModel.getNavigateToResetPasswordEvent().observe(viewLifecycleOwner) { singleEvent ->
            navigationEventObserver(singleEvent)
        }
    }


    private fun updateUiState(resetPasswordState: ResetPasswordExpiredState) {
        viewBinder.render(resetPasswordState)
    }

    private fun navigationEventObserver(singleEvent: SingleLiveEvent<out ResetPasswordExpiredEvent>) {
        // Content that is null is ignored, so a wrapper whose content is already taken causes no
        // second navigation.
        when (val event = singleEvent.getContentIfNotHandled()) {
            is ResetPasswordExpiredEvent.NavigateToResetPassword -> navigateToResetPassword(event.email)
            null -> Unit
        }
    }

    private fun navigateToResetPassword(email: String?)  {
        // Both the token and the email from the event are forwarded under these keys; either value
        // may be null.
        val args = Bundle().apply {
            putString("INTENT_EXTRA_PASSWORD_RESET_TOKEN", passwordResetToken)
            putString("INTENT_EXTRA_EMAIL", email)
        }
        findNavController().navigate(R.id.action_resetPasswordExpiredFragment_to_resetPasswordFragment, args)
    }

    inner class BinderCallback : ResetPasswordExpiredViewBinder.Callback {
        override fun onNavigateUp() {
            requireActivity().onBackPressed()
        }

        override fun onRetryClick() {
            viewModel.checkToken(passwordResetToken)
        }

        override fun onForgotPasswordClick() {
            // The event is tracked before navigating.
            viewModel.trackEvent(ResetPasswordAction.ForgotPasswordViewed)
            findNavController().navigate(R.id.action_resetPasswordExpiredFragment_to_forgotPasswordFragment)
        }
    }
    /**
     * Called from onAttach, before super.onAttach.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    companion object{

    }
}
