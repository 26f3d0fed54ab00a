/*
 * Shows social login buttons for the providers the SocialLoginViewModel offers, starts a provider
 * login on click and routes the outcome. Three observers set up in onViewCreated drive it.
 * Provider delegates decide which buttons appear. One-shot results go to the activity-scoped
 * AccountViewModel or become snackbars. View state is passed to the parent fragment, which must
 * implement SocialButtonsListener. Activity results go back to the provider view model so the
 * external login can finish.
 */
package com.renvalio.authorization.ui.social

import authorization.ui.viewmodel.AccountViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import io.showError
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.provider2.LoginUiState
import logging.Logger.log
import app.resources14.IdRes
import app.resources14.LayoutRes
import app.resources14.StringRes
import social.login2.SocialButtonsListener
import social.login.SocialLoginViewModel
import social.login3.SocialLoginResult
import social.login3.SocialProvider
import social.login3.SocialProviderType
import app.viewmodel.ViewModelFactory

/**
 * Initiates and installs social providers onto the login screen. E.g. Facebook, Google etc.
 */
class SocialButtonsFragment : BaseFragment() {

    /**
     * The owner lambda scopes this to the hosting activity, so other fragments of that activity
     * share it. The injected factory is only read on first access, after onAttach has injected it.
     */
    private val accountViewModel: SocialLoginViewModel by viewModels({
        requireActivity()
    }) { viewModelFactory }

    private val socialViewModel: AccountViewModel by activityViewModels()

    /**
     * Only these two provider types get buttons, whatever other delegates arrive.
     */
    private val buttonIdsByProvider = mapOf(
        SocialProviderType.FACEBOOK to IdRes.buttonFacebook,
        SocialProviderType.GOOGLE to IdRes.buttonGoogle
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is ready before any view model
        // lookup.
        injectDependencies(context)
        super.onAttach(context)
        // Fails early with IllegalArgumentException, because forwardUiState later casts the parent
        // without checking.
        require(parentFragment is SocialButtonsListener) {
            "The parent should be a host so it can display loading states"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes.global_social_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountViewModel.providerResult.observe(viewLifecycleOwner) {
            handleAuthEvent(view, it)
        }
        accountViewModel.delegatesByProvider.observe(viewLifecycleOwner) {
            showEnabledProviders(view, it)
        }
        accountViewModel.viewState.observe(viewLifecycleOwner) {
            forwardUiState(it)
        }
    }

    private fun showEnabledProviders(
        view: View,
        delegates: Map<SocialProviderType, SocialProvider>
    ) {
        // The divider is shown as soon as any mapped provider is enabled, and nothing here hides
        // it again.
        val divider = view.findViewById<Group>(IdRes.divider)
        buttonIdsByProvider.forEach { (type, id) ->
            val button = view.findViewById<View>(id)
            // Only types with a delegate get a visible, wired button. For example, delegates
            // holding only GOOGLE show the Google button and hide Facebook's. A missing view id is
            // skipped by the null-safe calls.
            if (delegates.containsKey(type)) {
                button?.let { socialButton ->
                    socialButton.setOnClickListener {
                        startSocialLogin(delegates.getValue(type))
                    }
                    socialButton.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    log(SocialTag.tag, "Social Provider Enabled", "type: $type")
                }
            } else {
                button?.visibility = View.GONE
            }
        }
    }

    private fun startSocialLogin(delegate: SocialProvider) {
        accountViewModel.connectToSocialLoginProvider(this, delegate)
    }

    private fun forwardUiState(socialButtonsUiState: LoginUiState) =
        (parentFragment as SocialButtonsListener).onStateChanged(socialButtonsUiState)

    /**
     * getContentIfNotHandled yields content only once per event, so a result redelivered to a new
     * view is not handled twice. A null event does nothing.
     */
    private fun handleAuthEvent(view: View, event: SingleLiveEvent<out SocialLoginResult>?) =
        event?.getContentIfNotHandled()?.let { result ->
            when (result) {
                is SocialLoginResult.Success -> {
                    log(SocialTag.tag, "Social Provider Connected", "type: ${result.type}")
                    socialViewModel.socialLogin(result)
                }
                is SocialLoginResult.Error -> {
                    showConnectionError(view, result)
                    log(SocialTag.tag, "Connection Error", "type: ${result.type}, error: ${result.error}")
                }
                is SocialLoginResult.NeedsEmailPermission -> {
                    showEmailError(view, result)
                }
                is SocialLoginResult.Cancelled -> {
                    showConnectionError(view, result)
                }
            }
        }

    private fun showConnectionError(view: View, result: SocialLoginResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The when needs no else, since its two branches cover every provider type.
            val stringRes = when (result.type) {
                SocialProviderType.FACEBOOK -> StringRes.auth_social_facebook_error_login
                SocialProviderType.GOOGLE -> StringRes.auth_social_google_error_login
            }
            Snackbar.make(
                view,
                stringRes,
                Snackbar.LENGTH_LONG
            ).showError()
        }
    }

    private fun showEmailError(view: View, result: SocialLoginResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Facebook gets a snackbar; other types are logged only.
            if (result.type == SocialProviderType.FACEBOOK) {
                Snackbar.make(
                    view,
                    StringRes.auth_snackbar_facebook_no_email_error,
                    Snackbar.LENGTH_LONG
                ).showError()
            }
            log(SocialTag.tag, "Social Provider Need Email", "type: ${result.type}")
        }
    }

    /**
     * connectToSocialLoginProvider is given this fragment, so results of activities it launches
     * arrive here and are passed on to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        log(SocialTag.tag, "On Social Provider Activity Result", "data: $data")
        accountViewModel.forwardActivityResult(requestCode, resultCode, data)
    }
}
