/*
 * Shows the screen confirming that a password reset email was sent, and handles its three actions.
 * onAttach first injects dependencies through the host activity's component and then reads the
 * target email from the arguments. It must inject first, because the validator used in that step
 * is itself injected. onViewCreated passes that email, the mail app check and the email-shown
 * setting to ResetPasswordEmailSentView, which reports clicks back through FragmentCallback. Each
 * mail or change-account click records a ForgotPasswordEvent on the view model before it acts.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent

import account.AccountViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import authorization.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import app.forms.EmailSentToConfigProvider
import events.ForgotPasswordEvent
import javax.inject.Inject
import app.crashlog.DebugLogger
import packagemanager.PackageManagerUtils
import validation.ResetPasswordEmailSentBundleValidator
import app.viewmodel.ViewModelFactory

class ResetPasswordEmailSentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resetPasswordEmailSentBundleValidator: ResetPasswordEmailSentBundleValidator

    @Inject
    lateinit var packageManagerUtils: PackageManagerUtils

    @Inject
    lateinit var resetPasswordEmailSentToConfiguration: EmailSentToConfigProvider

    /**
     * Created lazily with the injected factory; it is first read in the click callbacks, well
     * after onAttach has injected the factory.
     */
    private val viewModel: AccountViewModel by viewModels { viewModelFactory }
    private lateinit var requiredEmail: String

    companion object

    /**
     * Only works when the host is AccountActivity; any other host makes the cast throw.
     */
    fun inject(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        inject(context)
        // Runs before super.onAttach, so the email is set before any view is created.
        requiredEmail = resetPasswordEmailSentBundleValidator.validate(arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_reset_password_email_sent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screen = ResetPasswordEmailSentView(
            view,
            FragmentCallback(),
            requiredEmail,
            packageManagerUtils.hasEmailApp(),
            resetPasswordEmailSentToConfiguration
        )
    }

    private lateinit var screen: ResetPasswordEmailSentView

    inner class FragmentCallback : ResetPasswordEmailSentView.Callback {
        override fun onBackClicked() {
            requireActivity().onBackPressed()
        }

        /**
         * The Started event is sent before trying to open the app, so it is recorded even when no
         * mail app can be launched.
         */
        override fun onOpenMailAppClicked() {
            viewModel.onEvent(ForgotPasswordEvent.Started)
            openEmailApp()
        }

        override fun onChangeAccountClicked() {
            viewModel.onEvent(ForgotPasswordEvent.Abandoned)
            navigateToForgotPassword()
        }
    }

    private fun navigateToForgotPassword() {
        findNavController().navigate(R.id.action_resetPasswordEmailSentFragment_to_forgotPasswordFragment)
    }

    private fun openEmailApp() {
        // If no intent comes back, the click only logs a debug line and the user sees no change.
        packageManagerUtils.getEmailAppIntent(getString(R.string.auth_open_with))?.let { intent ->
            startActivity(intent)
        } ?: DebugLogger.logDebug(ResetPasswordEmailSentFragment::class.java.simpleName, "No e-mail app available.")
    }
}
