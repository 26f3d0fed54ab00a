/*
 * Shows the deposit info screen as a full-screen dialog. The Compose screen receives the view
 * model and a callback that dismisses the dialog. After the view exists, the fragment observes the
 * view model's navigation events. An OpenUrl event opens its address in the external browser
 * through the injected launcher. Hilt supplies the injected fields before the fragment is used.
 */
package com.renvalio.menu.ui.depositinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import browser.ExternalBrowserLauncher
import config.CountryCode
import dagger.hilt.android.AndroidEntryPoint
import designsystem.R
import events.Event
import javax.inject.Inject
import navigation.DepositInfoNavigationEvent
import screens.DepositInfoScreen
import app.elevation.AppTheme
import viewmodel.ViewModelFactory

@AndroidEntryPoint
class DepositInfoFragment : Hilt_DepositInfoFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var launchInDefaultBrowser: ExternalBrowserLauncher

    @Inject
    lateinit var tracker: CountryCode

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * dialog stays open.
     */
    private val viewModel: DepositInfoViewModel by viewModels()

    override fun getTheme(): Int = R.style.FullDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The lambda passed as the second argument lets the screen close this dialog
                    // itself.
                    DepositInfoScreen(viewModel, { dismiss() })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // Uses viewLifecycleOwner, which exists only after onCreateView, so observation starts
        // here and stops automatically when the view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(event: Event<DepositInfoNavigationEvent>) {
        // The wrapped content may be null; in that case nothing happens, and OpenUrl launches its
        // url with the current context.
        when (val content = event.content()) {
            is DepositInfoNavigationEvent.OpenUrl -> {
                launchInDefaultBrowser(requireContext(), content.url)
            }
            null -> Unit
        }
    }

    companion object {

        fun newInstance(): DepositInfoFragment {
            return DepositInfoFragment()
        }
    }
}
