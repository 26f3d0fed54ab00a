/*
 * Runs the email and password login screen. A LoginViewBinder draws the layout and reports input
 * through the inner callback, which passes it to a LoginViewModel scoped to this fragment. The
 * login call itself goes through an AccountViewModel scoped to the activity, and its results,
 * SmartLock events and challenge answers are fed back into the LoginViewModel, which emits
 * LoginAction values. onDestinationChanged turns each action into a login call, a move to the MFA
 * or challenge screen, or a SmartLock result post. Injection must happen in onAttach before either
 * view model is read, and viewBinder exists only after onViewCreated.
 */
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
import app.login.model.LoginAction
import app.login.model.SavedCredentials
import authorization.ui.viewmodel.AccountViewModel
import app.login.viewmodel.LoginViewModel
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.mfa.MfaRequiredExtra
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
import app.resources14.R
import app.login.navigation.AuthResult as SmartLockResult

class LoginFragment : BaseFragment(), SocialButtonsListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var playServicesChecker: GooglePlayServicesChecker

    @Inject
    lateinit var intentFilterScheme: BrandedCrossSell

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var pointsFeature: PointsFeature

    /**
     * Both delegates are resolved lazily with viewModelFactory, so they must not be read before
     * injectDependencies has run.
     */
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the hosting activity, so this instance and its LiveData are shared with other
     * fragments of that activity.
     */
    private val socialViewModel: AccountViewModel by activityViewModels { viewModelFactory }
    /**
     * Set in onViewCreated; any method here that uses it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinder: LoginViewBinder

    private fun onCredentialsChanged(credentials: SavedCredentials) {
        viewBinder.fillCredentials(credentials.email, credentials.password)
    }

    /**
     * The when covers SignIn, MultiFactor, Challenge and the Proceed object; adding a LoginAction
     * subtype means adding a branch here.
     */
    private fun onDestinationChanged(destination: LoginAction) {
        when (destination) {
            is LoginAction.SignIn ->
                loginWithCredentials(
                    destination.email,
                    destination.password,
                    destination.challengeAnswer,
                    destination.fromSmartLock
                )
            is LoginAction.MultiFactor ->
                navigateToMfa(
                    destination.mfaToken,
                    destination.mfaTarget,
                    destination.saveRequested
                )
            is LoginAction.Challenge ->
                navigateToChallenge(destination.challenge)
            LoginAction.Proceed ->
                showSmartLockPrompt()
        }
    }

    private fun loginWithCredentials(
        username: String,
        password: String,
        challengeAnswer: String?,
        withSmartLock: Boolean
    ) {
        // The SmartLock flag is stored before the request is sent, so it is already set when the
        // result comes back through onConnectResult.
        loginViewModel.onSmartLockRequested(withSmartLock)
        // This is the only place the fragment sends a login request; a click reaches it only after
        // the LoginViewModel emits a SignIn action.
        socialViewModel.login(
            LoginRequest.PasswordLogin(username, password, challengeAnswer)
        )
    }

    /**
     * Login actions are one-shot events, so coming back to this screen does not emit the same
     * Challenge again.
     */
    private fun navigateToChallenge(challenge: String) {
        // Email and password come from the current input fields, not from the action, so the
        // challenge screen gets what the user sees.
        val bundle = bundleOf(
            "CHALLENGE_REQUIRED_EXTRA" to ChallengeRequiredExtra(
                viewBinder.getEmail(),
                viewBinder.getPassword(),
                challengeReason = ChallengeReason.LOGIN,
                challengeHtml = challenge
            )
        )
        findNavController().navigate(R.id.action_loginFragment_to_challengeFragment, bundle)
    }

    private fun onConnectResult(connectResult: AuthResult) {
        // The result is paired with whatever the fields hold when it arrives, not with the values
        // captured at click time.
        loginViewModel.onLoginResult(connectResult, viewBinder.getEmail(), viewBinder.getPassword())
    }

    private fun navigateToMfa(mfaToken: String, mfaTarget: String, isSmartLock: Boolean) {
        val bundle = bundleOf("MFA_REQUIRED_EXTRA" to MfaRequiredExtra(
            mfaToken = mfaToken,
            mfaTarget = mfaTarget,
            username = viewBinder.getEmail(),
            password = viewBinder.getPassword(),
            isSmartLockLoginAttempt = isSmartLock)
        )
        findNavController().navigate(R.id.action_loginFragment_to_mfaFragment, bundle)
    }

    private fun showSmartLockPrompt() {
        // Proceed posts a Failure result on the shared view model; no dialog or navigation is
        // started here.
        socialViewModel.postSmartLockEvent(SmartLockResult.Failure)
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onStateChanged(socialButtonsUiState: LoginUiState) {
        viewBinder.showSocialButtons(socialButtonsUiState)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any later
        // lifecycle step reads them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.global_fragment_account_login, container, false)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the MFA or challenge screen checks Play
        // services and logs a screen view again.
        playServicesChecker.checkAvailability(requireActivity())
        loginViewModel.logAuthEvent(AuthEvent.LOGIN_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // preFilledEmail is null when the fragment was opened without that argument.
        viewBinder = LoginViewBinder(
            parentView = view,
            callback = ViewBinderListenerImpl(),
            intentFilterScheme = intentFilterScheme,
            toaster = toaster,
            preFilledEmail = arguments?.getString("INTENT_EXTRA_PRE_FILL_EMAIL"),
            isPointsFeatureEnabled = pointsFeature.isEnabled()
        )

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        loginViewModel.getConnectionStatus().observe(viewLifecycleOwner) {
            viewBinder.showLoginState(it)
        }
        loginViewModel.getLoginActions().observe(viewLifecycleOwner) {
            onDestinationChanged(it)
        }
        loginViewModel.getLoginErrors().observe(viewLifecycleOwner) {
            viewBinder.showError(it)
        }
        loginViewModel.getCredentialsSuggestion().observe(viewLifecycleOwner) {
            onCredentialsChanged(it)
        }

        // Events from the shared view model are not handled here; they go to the LoginViewModel,
        // which decides the next LoginAction.
        socialViewModel.uiEvents.observe(viewLifecycleOwner) {
            loginViewModel.onSmartLockEvent(it)
        }
        socialViewModel.accountEvents.observe(viewLifecycleOwner) {
            loginViewModel.onSmartLockConnectionStatus(it)
        }
        socialViewModel.loginResults.observe(viewLifecycleOwner) {
            onConnectResult(it)
        }
        socialViewModel.challengeAnswer.observe(viewLifecycleOwner) {
            loginViewModel.submitChallengeAnswer(it)
        }
    }

    inner class ViewBinderListenerImpl : LoginViewBinder.LoginCallback {
        override fun onInputChanged() {
            // Every edit to an input calls this, not only the first.
            loginViewModel.beginEmailAddressEntry()
        }

        override fun onAuthEvent(authEvent: AuthEvent) {
            loginViewModel.logAuthEvent(authEvent)
        }

        override fun onLoginClicked(username: String, password: String) {
            // The click only informs the view model; the request is sent later from
            // loginWithCredentials.
            loginViewModel.startEmailLogin(username, password)
        }

        override fun onBackClicked() {
            // Back is delegated to the activity, so its back handling decides where the user goes.
            requireActivity().onBackPressed()
        }

        override fun onCreateAccountClicked() {
            findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
        }

        override fun onForgotPasswordClicked() {
            // The reset screen is opened with getValidEmail() under the same key that
            // onViewCreated reads for prefilling.
            findNavController().navigate(
                R.id.action_loginFragment_to_resetPasswordFragment, bundleOf(
                "INTENT_EXTRA_PRE_FILL_EMAIL" to viewBinder.getValidEmail()
            ))
        }
    }

    companion object
}
