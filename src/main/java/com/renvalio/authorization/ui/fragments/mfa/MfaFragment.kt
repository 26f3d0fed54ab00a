/*
 * Shows the MFA code entry screen. onAttach injects dependencies and copies the login details from
 * the fragment arguments. onViewCreated then wraps the inflated binding in an MfaViewBinder and
 * subscribes it to the view model's screen state and navigation events. User actions come back
 * through ActionListener, which either submits the entered code with the stored credentials or
 * opens the help screen. The binding and view binder exist only between onCreateView and
 * onDestroyView, and the binder's state is kept across recreation through the instance state
 * bundle.
 */
package com.renvalio.authorization.ui.fragments.mfa

import authorization.ui.viewmodel.AccountViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.navigation.AuthResult
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpRequiredExtra
import app.provider2.ScreenState
import ui.binding.MfaBinding
import javax.inject.Inject
import app.livedata.SingleLiveEvent
import login.MfaViewModel
import resources.R
import app.mfa.MfaRequiredExtraParser
import app.viewmodel.ViewModelFactory

class MfaFragment : BaseFragment() {

    companion object {
        private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"
    }

    val loginViewModel: MfaViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the hosting activity rather than this fragment, so the same instance is shared
     * with anything else in that activity that asks for it.
     */
    private val navigationViewModel: AccountViewModel by activityViewModels { viewModelFactory }

    private var viewBinder: MfaViewBinder? = null
    private var binding: MfaBinding? = null
    /**
     * Both getters throw a NullPointerException if used before the view is created or after
     * onDestroyView clears the fields.
     */
    private val requireBinding: MfaBinding
        get() = binding!!
    private val requireViewBinder: MfaViewBinder
        get() = viewBinder!!

    /**
     * Assigned in onAttach; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mfaTarget: String
    private lateinit var mfaToken: String
    private lateinit var emailAddress: String
    private lateinit var password: String
    private var smartLockLoginAttempt = false
    private var optedInToMarketing = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mfaBundleValidator: MfaRequiredExtraParser

    override fun onAttach(context: Context) {
        // Must run first, because mfaBundleValidator is an injected field and is used on the next
        // line.
        injectDependencies(context)
        val bundle = mfaBundleValidator.extractMfaRequiredExtra(arguments)
        mfaTarget = bundle.mfaTarget
        mfaToken = bundle.mfaToken
        emailAddress = bundle.username
        password = bundle.password
        smartLockLoginAttempt = bundle.isSmartLockLoginAttempt
        optedInToMarketing = bundle.isOptedInToMarketing
        super.onAttach(context)
    }

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MfaBinding.inflateMfa(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both lets the old view hierarchy be collected while the fragment instance
        // itself is kept, for example on the back stack.
        binding = null
        viewBinder = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen reports another view.
        loginViewModel.handleEvent(MfaEvent.ScreenViewed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binder can already be null here if the view was destroyed first; in that case
        // nothing is saved.
        viewBinder?.also { outState.putParcelable(STATE_VIEW_BINDER, it.saveState()) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ActionListener is an inner class, so its callbacks read this fragment's credentials and
        // its current binder.
        viewBinder = MfaViewBinder(requireBinding, ActionListener(), mfaTarget)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks never touch a cleared binder.
        loginViewModel.navigationEvents().observe(viewLifecycleOwner) { navigationEventObserver(it) }
        loginViewModel.loginState().observe(viewLifecycleOwner) { updateUiState(it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so requireViewBinder already points at the new binder.
        savedInstanceState?.getParcelable<MfaViewBinder.ViewBinderState>(STATE_VIEW_BINDER)
            ?.also { requireViewBinder.restoreState(it) }
    }

    private fun navigationEventObserver(event: SingleLiveEvent<MfaNavigation>) {
        event.getContentIfNotHandled()?.let {
            when (it) {
                MfaNavigation.Dismiss -> navigateToNextStep()
                MfaNavigation.Back -> requireViewBinder.showGenericError()
                MfaNavigation.Complete -> requireViewBinder.showNetworkError()
            }
        }
    }

    private fun navigateToNextStep() {
        navigationViewModel.postSmartLockEvent(AuthResult.Failure)
    }

    private fun updateUiState(mfaLoginState: ScreenState) {
        requireViewBinder.render(mfaLoginState)
    }

    inner class ActionListener : MfaViewBinder.Callback {

        override fun onBackClicked() = requireActivity().onBackPressed()

        override fun onSubmitClicked() {
            // The code is read from the binder at click time; the other values come from the
            // arguments captured in onAttach.
            loginViewModel.verifyMfaCode(
                emailAddress,
                password,
                mfaToken,
                requireViewBinder.code,
                optedInToMarketing,
                smartLockLoginAttempt,
            )
        }

        override fun onResendClicked() {
            val bundle = Bundle().apply {
                // Only the target is passed on, so the help screen never receives the token or the
                // credentials.
                putParcelable("MFA_HELP_REQUIRED_EXTRA", MfaHelpRequiredExtra(mfaTarget))
            }
            findNavController().navigate(R.id.action_mfaFragment_to_mfaHelpFragment, bundle)
        }
    }
}
