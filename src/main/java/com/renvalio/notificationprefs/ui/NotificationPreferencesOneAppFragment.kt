/*
 * Shows a single email-notification switch and keeps it in step with an activity-scoped view
 * model. In onAttach a Dagger component is built and injects the view model factory, which the
 * lazy viewModel delegate needs on first use. Once the view exists, a NotificationSwitchBinder
 * shows the stored subscription status and sends user toggles back through EmailSwitchCallback.
 * Two flow collectors, tied to the view lifecycle, react to changed or failed switch states and
 * disable the switch while an update is in progress.
 */
package com.renvalio.notificationprefs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.savedstate.SavedStateRegistryOwner
import databinding.CheckoutView
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import flows.collectWithLifecycle
import app.notificationprefs.injection.DaggerNotificationPreferencesComponent
import app.notificationprefs.injection.NotificationPreferencesComponent
import javax.inject.Inject
import app.notificationprefs.model.SwitchType
import cookies.ui.NotificationPreferenceViewModel
import cookies.ui.NotificationPreferenceViewModelFactory
import app.viewmodel.SavedStateViewModelFactory

class NotificationPreferencesOneAppFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: NotificationPreferenceViewModelFactory

    /**
     * Built by ComponentFactory on first access, which happens in onAttach; its construction needs
     * the host activity and application context.
     */
    private val component: NotificationPreferencesComponent by managedComponent(ComponentFactory)

    /**
     * Scoped to the activity, so fragments of the same activity share one instance. The factory
     * lambda reads viewModelFactory only when the view model is first created, so injection must
     * already have run. The cast assumes the host activity is a SavedStateRegistryOwner.
     */
    private val viewModel: NotificationPreferenceViewModel by activityViewModels {
        SavedStateViewModelFactory(
            owner = activity as SavedStateRegistryOwner,
            viewModelFactory = { viewModelFactory }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses here and in the
     * collectors rely on that window.
     */
    private var binding: CheckoutView? = null

    private var switchBinder: NotificationSwitchBinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutView.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder attaches its listener in init, and bindStatus detaches it while applying the
        // stored value, so the initial state is not reported as a user change.
        switchBinder = NotificationSwitchBinder(
            binding = binding!!,
            callback = EmailSwitchCallback()
        )
        switchBinder!!.bindStatus(viewModel.getSubscriptionStatus())
        observeAll()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can
        // create the view model.
        component.injectOneAppFragment(fragment = this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        switchBinder = null
    }

    private fun observeAll() {
        observeNotificationSwitchState()
        observeProcessing()
    }

    private fun observeNotificationSwitchState() {
        viewModel.switchStateFlow.collectWithLifecycle(lifecycleOwner = viewLifecycleOwner) { updatedSwitchState ->
            updatedSwitchState.changed?.let {
                // A non-null changed value marks the update as in progress, which disables the
                // switch through observeProcessing, before the view model handles the new state.
                viewModel.setUpdating(true)
                viewModel.clearSwitchFeedback()
                viewModel.handleNotificationSwitchState(updatedSwitchState)
            }
            // Only an explicit true error reverts the switch and resets the state; false or null
            // leaves the UI untouched.
            updatedSwitchState.error?.let { error ->
                if (error) {
                    switchBinder!!.onSaveFailed(updatedSwitchState.state)
                    viewModel.resetSwitchState()
                }
            }
        }
    }

    private fun observeProcessing() {
        viewModel.updatingFlow.collectWithLifecycle(lifecycleOwner = viewLifecycleOwner) { processing ->
            processing?.let { switchBinder!!.setSwitchEnabled(enabled = !processing) }
            // Resetting to null consumes the value, and the let above skips that null emission.
            // For example, true disables the switch, then the null that follows is ignored.
            viewModel.setUpdating(null)
        }
    }

    /**
     * Tags every user toggle as SwitchType.EMAIL, so the view model knows which preference
     * changed.
     */
    inner class EmailSwitchCallback : NotificationSwitchBinder.SwitchListener {
        override fun onSwitchChanged(switchState: Boolean) {
            viewModel.handleUiState(SwitchType.EMAIL, switchState)
        }
    }

    /**
     * Takes the activity and the AppComponent unwrapped from the application context.
     * requireActivity and requireContext throw if the fragment is not attached.
     */
    private object ComponentFactory : (NotificationPreferencesOneAppFragment) -> NotificationPreferencesComponent {
        override fun invoke(fragment: NotificationPreferencesOneAppFragment): NotificationPreferencesComponent =

            fragment.requireActivity()
                .let { activity ->
                    DaggerNotificationPreferencesComponent.builder()
                        .activity(activity = activity)
                        .container(container = fragment.requireContext().applicationContext.unwrapValue<AppComponent>())
                        .build()
                }
    }
}
