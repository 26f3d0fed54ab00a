/*
 * Shows a fully expanded bottom sheet that cannot be cancelled, and connects it to a view model
 * through injected dependencies. onAttach builds a component from the fragment arguments and the
 * parent component, then fills the @Inject fields. onViewCreated hands the binding to
 * BraneNexConfirmView and collects the view model's state and events while the view is at least
 * STARTED. User actions come back through ViewEventListener and lead to either a restart call or a
 * cancelled, finished activity.
 */
package com.renvalio.dalvetro.confirm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvalio.widgets.BottomSheetWithTransparentBackground
import databinding.CountrySwitchConfirmBinding as ConfirmCountrySwitchBinding
import com.renvalio.di.managedComponent
import di.parentComponent
import injection.DaggerBraneNexComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import configuration.CountryConfiguration as CountrySwitchConfiguration
import model.CountrySwitchEvent
import presentation.AdjustmentType
import app.restart.RestartDispatcher
import localization.GetCanonicalName as SwitchSettings
import app.tracking4.ConfirmTrackingEvent as CountrySwitchAction
import app.viewmodel.ViewModelFactory

/**
 * The function delegate returns the fixed name "ConfirmBraneNexFragment" when this fragment
 * is invoked.
 */
class ConfirmBraneNexFragment : BottomSheetWithTransparentBackground(),
    () -> String by { "ConfirmBraneNexFragment" } {

    @Inject
    lateinit var restartDispatcher: RestartDispatcher
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var configuration: CountrySwitchConfiguration
    @Inject
    lateinit var getCanonicalName: SwitchSettings

    // Non-null only between onCreateView and onDestroyView, so the fragment holds no view after it
    // is destroyed.
    private var binding: ConfirmCountrySwitchBinding? = null
    // Resolved lazily through the lateinit viewModelFactory, so the first access must come after
    // injection in onAttach.
    private val viewModel by viewModels<AdjustmentType> { viewModelFactory }
    // Built on first use, which must come after attach, because requireArguments and
    // requireContext throw before then.
    private val component by managedComponent {
        DaggerBraneNexComponent.factory()
            .create(requireArguments(), requireContext().applicationContext.parentComponent())
    }
    private lateinit var viewBinder: BraneNexConfirmView
    // Throws a NullPointerException if read outside the view's lifetime.
    private val requireBinding get() = binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback reads them.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens at full height instead of the collapsed peek height.
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps do not close the sheet, so it ends only through the event
        // handling below.
        isCancelable = false
        binding = ConfirmCountrySwitchBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isUserLoggedIn is read once, when the view is created, and is not refreshed afterwards.
        viewBinder = BraneNexConfirmView(requireBinding, configuration, getCanonicalName, viewModel.isUserLoggedIn(), ViewEventListener()).also { it.bind() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are relaunched
            // when it starts again, so stopped views get no updates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { state -> viewBinder.updateState(state) } }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is CountrySwitchEvent.ShowRestartDialog -> restartDispatcher.restart(requireActivity() as AppCompatActivity)
                            is CountrySwitchEvent.ShowMessage -> restartDispatcher.restart(requireActivity() as AppCompatActivity, event.message)
                            // Ends the whole host activity with RESULT_CANCELED, not just the
                            // sheet.
                            CountrySwitchEvent.Dismiss -> requireActivity().apply {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                            // The country switcher's events (BraneNexScreen) don't reach this sheet.
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    // Inner, so it can reach the fragment's viewModel.
    inner class ViewEventListener : BraneNexConfirmView.ConfirmListener {
        override fun onCancel() {
            // Tracking happens first; the Dismiss event then reaches the events collector, which
            // finishes the activity.
            viewModel.trackAction(CountrySwitchAction.Cancel)
            viewModel.sendEvent(CountrySwitchEvent.Dismiss)
        }

        override fun onSwitchChanged(isChecked: Boolean) {
            viewModel.onSwitchChanged(isChecked)
        }

        override fun onConfirm() {
            viewModel.confirm()
        }
    }
}
