/*
 * Shows a Compose age-verification screen inside a fragment and routes its three callbacks. Back
 * and cancel both go to the hosting MenuActivity's back handling, and cancel logs an event first.
 * Continue logs a submit event, sends RefreshEvent to the activity-scoped MenuViewModel, and pops
 * this fragment. Dependencies are injected in onAttach through the activity's component, so the
 * host must be a MenuActivity.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.savedstate.SavedStateRegistryOwner
import app.analytics2.AnalyticsListener
import app.elevation.JetTheme
import app.menu.event.RefreshEvent
import app.menu.shimmer.AgeVerification
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.menu.analytics.ageVerificationCancelEvent
import com.renvalio.menu.analytics.ageVerificationStartEvent
import com.renvalio.menu.analytics.ageVerificationSubmitOver18
import javax.inject.Inject

class MenuAgeVerificationFragment : Fragment() {

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var eventLogger: AnalyticsListener

    // Shared with the hosting activity through its view model store.
    private val viewModel: MenuViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            SavedStateViewModelFactory(activity as SavedStateRegistryOwner) {
                // The lambda reads the lateinit factory only when the view model is first created.
                // That happens in onContinuePressed, after onAttach has injected the field; an
                // earlier read would throw.
                menuViewModelFactory
            }
        }
    )

    private fun onBackPressed() {
        (activity as MenuActivity).onBackPressed()
    }

    private fun onCancelPressed() {
        eventLogger.onEvent(ageVerificationCancelEvent())
        (activity as MenuActivity).onBackPressed()
    }

    private fun onContinuePressed() {
        eventLogger.onEvent(ageVerificationSubmitOver18())
        viewModel.handleEvent(RefreshEvent)
        // Pops the parent's back stack instead of going through the activity's back handling, so
        // the entry beneath becomes visible after the refresh request.
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).component.injectMenuAgeVerification(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it survives
            // detach and ends when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetTheme {
                    AgeVerification(
                        onBackButtonPressed = ::onBackPressed,
                        onContinuePressed = ::onContinuePressed,
                        onCancelPressed = ::onCancelPressed,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a view recreated after the back stack logs the start
        // event again.
        eventLogger.onEvent(ageVerificationStartEvent())
    }

    companion object {
        fun create(): MenuAgeVerificationFragment = MenuAgeVerificationFragment()
    }
}
