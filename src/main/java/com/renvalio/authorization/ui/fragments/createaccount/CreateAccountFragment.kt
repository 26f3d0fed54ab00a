/*
 * Runs a sign-up screen: it inflates the registration layout, wraps it in a
 * CreateAccountViewBinder, and sends the binder's user actions to CreateAccountViewModel through
 * BinderCallback. Three LiveData streams come back from that view model: view state goes to the
 * binder, credential updates prefill the form, and destination events lead to navigation,
 * SmartLock calls or binder error displays. An activity-scoped AccountViewModel passes SmartLock,
 * challenge-answer and login results into the fragment's view model. Injection has to happen in
 * onAttach before either view model is first read, and the binder has to exist before any observer
 * is registered.
 */
package com.renvalio.authorization.ui.fragments.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.navigation.AuthResult
import app.provider2.ChallengeReason
import app.provider2.LoginUiState
import resources.R
import app.auth4.AuthState as CreateAccountDestination
import app.auth4.RegisterInputCredentials
import auth.tracking.AuthEvent
import authorization.createaccount.viewmodel.CreateAccountViewModel
import authorization.ui.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.mfa.MfaRequiredExtra
import app.viewmodel.ViewModelFactory
import app.forms.FieldsValidationsConfig
import features.RegistrationMarketingConsentFeature
import features.RegistrationSocialButtonsFeature
import app.feature.PointsFeature
import app.util3.Toaster
import passwords.PasswordValidation
import config.BrandedCrossSell
import social.login2.SocialButtonsListener
import javax.inject.Inject

class CreateAccountFragment : BaseFragment(), SocialButtonsListener {
    /**
     * Bundle keys for saved state; STATE_VIEW_BINDER holds the binder's error-state parcelable,
     * which is read back in onViewStateRestored.
     */
    companion object {
        private const val STATE_PRETICK_GDPR_BOX = "STATE_PRETICK_GDPR_BOX"
        private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var intentFilterScheme: BrandedCrossSell

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var fieldsValidationsConfig: FieldsValidationsConfig

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var pointsFeature: PointsFeature

    @Inject
    lateinit var registrationMarketingConsentFeature: RegistrationMarketingConsentFeature

    @Inject
    lateinit var registrationSocialButtonsFeature: RegistrationSocialButtonsFeature

    /**
     * Scoped to this fragment, while accountViewModel is scoped to the hosting activity and shared
     * with its other fragments; both delegates read viewModelFactory on first access, so touching
     * them before injection fails on the uninitialized lateinit.
     */
    private val viewModel: CreateAccountViewModel by viewModels { viewModelFactory }

    private val accountViewModel: AccountViewModel by activityViewModels { viewModelFactory }

    /**
     * Written to and read from the saved-state bundle; stays false on a fresh start because
     * restoreState skips a null bundle.
     */
    private var preTickGdprBox = false

    /**
     * Assigned in onViewCreated; every helper that reads form values assumes it is set, and
     * onSaveInstanceState checks isInitialized because state can be saved before any view was
     * created.
     */
    private lateinit var viewBinder: CreateAccountViewBinder

    /**
     * An inner class so that its callbacks can reach this fragment's view model and activity.
     */
    inner class BinderCallback : CreateAccountViewBinder.Callback {
        override fun onNavigateBack() {
            requireActivity().onBackPressed()
        }

        override fun onFormChanged() {
            viewModel.startEmailEntry()
        }

        override fun onAuthEvent(authEvent: AuthEvent) {
            viewModel.logAuthEvent(authEvent)
        }

        /**
         * Packs the submitted form fields into a CreateAccount destination and passes it to
         * retryChallengedCreateAccount.
         */
        override fun onCreateAccount(email: String, password: String, name: String, lastName: String, isOptedInToMarketing: Boolean) {
            val createAccountState = CreateAccountDestination.CreateAccount(
                email = email,
                password = password,
                name = name,
                lastName = lastName,
                isOptedInToMarketing = isOptedInToMarketing
            )
            viewModel.retryChallengedCreateAccount(createAccountState)
        }
    }

    /**
     * Stops SmartLock first, then bundles the form's current email, password and first name
     * together with the token. Because the values are read from the binder at navigation time,
     * they reflect what is on screen at that moment.
     */
    private fun navigateToChallenge(challengeToken: String) {
        viewModel.stopSmartLock()

        findNavController().navigate(
            R.id.action_createAccountFragment_to_challengeFragment, Bundle().apply {
                putParcelable(
                    "CHALLENGE_REQUIRED_EXTRA",
                    ChallengeRequiredExtra(
                        viewBinder.getEmail(),
                        viewBinder.getPassword(),
                        viewBinder.getFirstName(),
                        ChallengeReason.CREATE_ACCOUNT,
                        challengeToken
                    )
                )
            }
        )
    }

    private fun navigateToLogin() {
        findNavController().navigate(R.id.action_createAccountFragment_to_loginFragment)
    }

    /**
     * Like the challenge route, but it also carries the marketing-consent checkbox so the MFA
     * screen receives the user's opt-in choice.
     */
    private fun navigateToMfa(mfaToken: String, mfaTarget: String) {
        findNavController().navigate(
            R.id.action_createAccountFragment_to_mfaFragment, Bundle().apply {
                putParcelable(
                    "MFA_REQUIRED_EXTRA",
                    MfaRequiredExtra(
                        mfaToken = mfaToken,
                        mfaTarget = mfaTarget,
                        username = viewBinder.getEmail(),
                        password = viewBinder.getPassword(),
                        isOptedInToMarketing = viewBinder.isMarketingConsentChecked(),
                    )
                )
            }
        )
    }

    /**
     * A null email becomes an empty string through orEmpty, so prefillForm always gets a non-null
     * email; the other fields are passed as they are.
     */
    private fun onCredentialsChanged(newCredentials: RegisterInputCredentials) {
        viewBinder.prefillForm(
            name = newCredentials.name,
            lastName = newCredentials.lastName,
            email = newCredentials.email.orEmpty(),
            password = newCredentials.password,
        )
    }

    /**
     * Chooses one action for each destination: CreateAccount asks the view model to start
     * registration, Initial stores the on-screen email and password through SmartLock, and
     * AutoLogin forwards them with the destination's conversationId.
     */
    private fun onDestinationChanged(destination: CreateAccountDestination) {
        when (destination) {
            is CreateAccountDestination.CreateAccount -> viewModel.startCreateAccount(destination)
            is CreateAccountDestination.Challenge -> navigateToChallenge(destination.challenge)
            is CreateAccountDestination.Failure -> postSmartLockFailure()
            is CreateAccountDestination.Initial -> viewModel.saveSmartLockCredentials(viewBinder.getEmail(), viewBinder.getPassword())
            is CreateAccountDestination.AutoLogin -> viewModel.onNativeLoginSuccess(
                viewBinder.getEmail(),
                viewBinder.getPassword(),
                destination.conversationId
            )
            is CreateAccountDestination.Logout -> navigateToLogin()
            is CreateAccountDestination.Cancelled -> viewBinder.showUserExistsError()
            is CreateAccountDestination.Loading -> viewBinder.onRegistrationError()
            is CreateAccountDestination.Success -> viewBinder.onRegistrationFailed()
            is CreateAccountDestination.Mfa -> navigateToMfa(destination.mfaToken, destination.mfaTarget)
        }
    }

    /**
     * The failure is posted to the activity-scoped model so that observers outside this fragment
     * can react.
     */
    private fun postSmartLockFailure() {
        accountViewModel.postSmartLockEvent(AuthResult.Failure)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        with(savedInstanceState) {
            if (this != null) {
                preTickGdprBox = getBoolean(STATE_PRETICK_GDPR_BOX)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so the fields are populated before any base-class
     * attach logic or view-model delegate can read them.
     */
    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.global_fragment_account_register, container, false)
    }

    /**
     * Forwards social-login button state to the binder, so it depends on onViewCreated having run.
     */
    override fun onStateChanged(socialButtonsUiState: LoginUiState) {
        viewBinder.onSocialButtonsState(socialButtonsUiState)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen records a second view.
        viewModel.logAuthEvent(AuthEvent.SIGN_UP_SCREEN_VIEW)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_PRETICK_GDPR_BOX, preTickGdprBox)
        if (::viewBinder.isInitialized) {
            outState.putParcelable(STATE_VIEW_BINDER, viewBinder.getErrorState())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters here: saved state is restored, the binder is built, and only then are
     * observers added, because LiveData delivers its latest value right away on observe and those
     * handlers call into the binder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreState(savedInstanceState)
        viewBinder =
            CreateAccountViewBinder(
                view = view,
                callback = BinderCallback(),
                passwordValidation = passwordValidation,
                intentFilterScheme = intentFilterScheme,
                preFilledEmail = arguments?.getString("INTENT_EXTRA_PRE_FILL_EMAIL"),
                fieldsValidationsConfig = fieldsValidationsConfig,
                registrationMarketingConsentFeature = registrationMarketingConsentFeature,
                registrationSocialButtonsFeature = registrationSocialButtonsFeature,
                isPointsFeatureEnabled = pointsFeature.isEnabled()
            )

        // viewLifecycleOwner removes these observers when the view is destroyed; a recreated view
        // registers fresh ones against its new binder.
        viewModel.viewState.observe(viewLifecycleOwner, viewBinder::onCreateAccountState)
        viewModel.stateEvents.observe(viewLifecycleOwner, ::onCredentialsChanged)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onDestinationChanged)

        accountViewModel.uiEvents.observe(viewLifecycleOwner, viewModel::onSmartLockEvent)
        accountViewModel.retryChallengeAnswer.observe(viewLifecycleOwner, viewModel::submitChallengeAnswer)
        // The login result value is ignored; this only switches the screen to loading.
        accountViewModel.socialLoginResults.observe(viewLifecycleOwner) {
            viewModel.showLoading()
        }
        accountViewModel.loginResults.observe(viewLifecycleOwner, viewModel::handleConnectResult)
    }

    /**
     * Runs after onViewCreated and after the views have restored their own state, so the binder
     * exists and the reapplied errors are not overwritten by the widgets' saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<CreateAccountViewBinder.ViewBinderState>(STATE_VIEW_BINDER)?.let {
                viewBinder.applyErrorState(it)
            }
        }
    }
}
