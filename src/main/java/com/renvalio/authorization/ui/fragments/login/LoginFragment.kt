package com.renvalio.authorization.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.InputCredentials
import au.LoginDestination
import authorization.ui.viewmodel.AccountViewModel
import bu.LoginViewModel
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.mfa.MfaRequiredExtra
import ct.AuthTracker
import app.viewmodel.ViewModelFactory
import app.provider2.ChallengeReason
import app.provider2.LoginUiState
import javax.inject.Inject
import app.feature.PointsFeature
import app.util3.Toaster
import holders.GooglePlayServicesChecker
import auth.tracking.AuthEvent
import auth.AuthResult
import auth.LoginRequest
import social.login2.SocialButtonsListener
import config.BrandedCrossSell
import social.login3.SocialLoginResult
import app.resources14.R
import app.login.navigation.SmartLockResult

class LoginFragment : BaseFragment(), SocialButtonsListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tracker: AuthTracker

    @Inject
    lateinit var playServicesChecker: GooglePlayServicesChecker

    @Inject
    lateinit var intentFilterScheme: BrandedCrossSell

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var pointsFeature: PointsFeature

    /**
     * Scoped to this fragment, so login state is cleared when the fragment is destroyed; the
     * factory is read lazily on first access, after injection.
     */
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so login, social and challenge results are shared with the challenge
     * and MFA screens this fragment navigates to.
     */
    private val socialViewModel: AccountViewModel by activityViewModels { viewModelFactory }
    private lateinit var viewBinder: LoginViewBinder

    private fun onCredentialsChanged(credentials: InputCredentials) {
        viewBinder.setCredentials(credentials.username, credentials.password)
    }

    private fun onDestinationChanged(destination: LoginDestination) {
        when (destination) {
            is LoginDestination.LoginWithCredentials ->
                loginWithCredentials(
                    destination.username,
                    destination.password,
                    destination.challengeAnswer,
                    destination.withSmartLock
                )
            is LoginDestination.MfaRequired ->
                navigateToMfa(
                    destination.mfaToken,
                    destination.mfaTarget,
                    destination.smartLock
                )
            is LoginDestination.Challenge ->
                navigateToChallenge(destination.challenge)
            is LoginDestination.SmartLockPrompt ->
                showSmartLockPrompt()
        }
    }

    /**
     * The Smart Lock flag is recorded before the request is sent, so the view model can read it
     * when the result comes back through loginResults.
     */
    private fun loginWithCredentials(
        username: String,
        password: String,
        challengeAnswer: String?,
        withSmartLock: Boolean
    ) {
        loginViewModel.setSmartLockLoginAttempt(withSmartLock)
        socialViewModel.login(
            LoginRequest.PasswordLogin(username, password, challengeAnswer)
        )
    }

    /**
     * The challenge is reset before leaving so that coming back to this screen does not emit the
     * same Challenge destination again and loop into navigation.
     */
    private fun navigateToChallenge(challenge: String) {
        loginViewModel.resetChallenge()
        // The typed username and password travel with the challenge so the login can be retried
        // without asking for them again.
        val bundle = bundleOf(
            "CHALLENGE_REQUIRED_EXTRA" to ChallengeRequiredExtra(
                viewBinder.username,
                viewBinder.password,
                reason = ChallengeReason.LOGIN,
                challenge = challenge
            )
        )
        findNavController().navigate(R.id.action_loginFragment_to_challengeFragment, bundle)
    }

    /**
     * The current field values are passed with the result because an MFA or challenge destination
     * built from it needs the same credentials.
     */
    private fun onConnectResult(connectResult: AuthResult) {
        loginViewModel.handleConnectResult(connectResult, viewBinder.username, viewBinder.password)
    }

    private fun onPointsUpdated(result: SocialLoginResult.Success) {
        loginViewModel.refreshPoints()
    }

    private fun navigateToMfa(mfaToken: String, mfaTarget: String, isSmartLock: Boolean) {
        val bundle = bundleOf("MFA_REQUIRED_EXTRA" to MfaRequiredExtra(
            token = mfaToken,
            target = mfaTarget,
            username = viewBinder.username,
            password = viewBinder.password,
            isSmartLock = isSmartLock)
        )
        findNavController().navigate(R.id.action_loginFragment_to_mfaFragment, bundle)
    }

    /**
     * Posting Failure to the shared view model is what this screen uses to trigger the Smart Lock
     * prompt; the event comes back through uiEvents.
     */
    private fun showSmartLockPrompt() {
        socialViewModel.postSmartLockEvent(SmartLockResult.Failure)
    }

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onStateChanged(socialButtonsUiState: LoginUiState) {
        viewBinder.updateSocialButtons(socialButtonsUiState)
    }

    /**
     * Injection runs before super.onAttach so the injected factory and fields are set before any
     * base-class setup or view model access can reach them.
     */
    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.global_fragment_account_login, container, false)

    /**
     * Play Services availability is checked and the view is tracked on every resume, so returning
     * from another screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        playServicesChecker.checkAvailability(requireActivity())
        loginViewModel.trackEvent(AuthEvent.LOGIN_SCREEN_VIEW)
    }

    /**
     * The binder must exist before any observer is registered, because every observer callback
     * goes through viewBinder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefill email is optional; a missing argument gives null.
        viewBinder = LoginViewBinder(
            rootView = view,
            listener = ViewBinderListenerImpl(),
            intentFilterScheme = intentFilterScheme,
            toaster = toaster,
            prefillEmail = arguments?.getString("INTENT_EXTRA_PRE_FILL_EMAIL"),
            showPointsBadge = pointsFeature.isEnabled()
        )

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and
        // re-registered on the next onViewCreated without stacking duplicates.
        loginViewModel.loginUiState.observe(viewLifecycleOwner) {
            viewBinder.handleLoginUiState(it)
        }
        loginViewModel.destinations.observe(viewLifecycleOwner) {
            onDestinationChanged(it)
        }
        loginViewModel.errors.observe(viewLifecycleOwner) {
            viewBinder.showError(it)
        }
        loginViewModel.credentials.observe(viewLifecycleOwner) {
            onCredentialsChanged(it)
        }

        socialViewModel.uiEvents.observe(viewLifecycleOwner) {
            loginViewModel.handleSmartLockEvent(it)
        }
        socialViewModel.accountEvents.observe(viewLifecycleOwner) {
            loginViewModel.handleSmartLockConnectionResult(it)
        }
        socialViewModel.loginResults.observe(viewLifecycleOwner) {
            onConnectResult(it)
        }
        // An answer posted by the challenge screen through the shared view model replays the last
        // login with that answer.
        socialViewModel.challengeAnswer.observe(viewLifecycleOwner) {
            loginViewModel.repeatLastLoginAfterChallenge(it)
        }
        socialViewModel.socialLoginResults.observe(viewLifecycleOwner) {
            onPointsUpdated(it)
        }
    }

    inner class ViewBinderListenerImpl : LoginViewBinder.ViewBinderListener {
        override fun onSubmitClicked() {
            loginViewModel.onSubmitRequested()
        }

        override fun onAuthEvent(authEvent: AuthEvent) {
            loginViewModel.trackEvent(authEvent)
        }

        override fun onCredentialsSubmitted(username: String, password: String) {
            loginViewModel.submitCredentials(username, password)
        }

        override fun onBackPressed() {
            requireActivity().onBackPressed()
        }

        override fun onCreateAccountClicked() {
            findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
        }

        /**
         * The current email is forwarded so the reset screen opens with it already filled in.
         */
        override fun onForgotPasswordClicked() {
            findNavController().navigate(
                R.id.action_loginFragment_to_resetPasswordFragment, bundleOf(
                "INTENT_EXTRA_PRE_FILL_EMAIL" to viewBinder.email
            ))
        }
    }

    companion object
}
