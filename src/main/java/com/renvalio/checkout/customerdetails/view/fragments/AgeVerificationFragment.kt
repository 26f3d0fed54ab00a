/*
 * Runs the checkout step where the customer gives a date of birth for age verification. A date
 * picker bound to the inflated layout sends the chosen date to a view model shared with the host
 * activity, as an AgeVerificationSubmittedEvent. Two view-scoped collectors then react to that
 * view model's flows: one passes error events to an error handler that opens dialogs, and the
 * other passes navigation content to handleNavigationEvent. Dismissing or cancelling those dialogs
 * is routed back to the same handler. Injection and the result destination must be ready in
 * onAttach, before the view is created and the collectors start.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import app.navigation.DestinationRouter
import dialogs.FragmentCallbacks
import app.resources7.LayoutResources
import errorhandling.CustomerDetailsErrorHandler
import app.checkout.CustomerDetailsEvent
import app.checkout.NoNavigation
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory
import checkout.databinding.AgeVerificationBinding
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.checkout.customerdetails.view.errors.ErrorDialogLauncher
import com.renvalio.checkout.customerdetails.view.events.AgeVerificationSubmittedEvent
import checkout.customerdetails.AgeVerificationDatePicker
import taltatra.handleNavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The layout id given to the constructor is not what gets shown, because onCreateView is
 * overridden and inflates through AgeVerificationBinding instead.
 */
class AgeVerificationFragment :Fragment(LayoutResources.fragment_age_verification),
    FragmentCallbacks {
    private var _binding: AgeVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private lateinit var mapValidationDestinationForResult: ResultDestination
    private lateinit var dialogHelper: AgeVerificationDatePicker
    /**
     * The view model is scoped to the activity, so this fragment shares one instance with the
     * activity and its other fragments.
     */
    private val viewModel by activityViewModels<CustomerDetailsViewModel>(
        factoryProducer = { customerDetailsViewModelFactory }
    )
    private lateinit var displayErrorDialogBuilder: ErrorDialogLauncher

    @Inject
    lateinit var customerDetailsViewModelFactory: CustomerDetailsViewModelFactory

    @Inject
    lateinit var displayErrorHandler: CustomerDetailsErrorHandler

    @Inject
    lateinit var navigator: DestinationRouter

    /**
     * The host must be a CustomerDetailsActivity, or the cast throws a ClassCastException.
     */
    private fun injectIntoActivity(context: Context) {
        (context as CustomerDetailsActivity).checkoutComponent.inject(this)
    }

    private fun observeNavigationState() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // on the next STARTED state, such as returning from the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { event ->
                    val customerDetailsNavigation =
                        event.getContentIfNotHandled() ?: NoNavigation
                    handleNavigationEvent(
                        customerDetailsNavigation,
                        requireActivity() as CustomerDetailsActivity,
                        viewModel,
                        navigator = navigator,
                        mapValidationDestinationForResult = mapValidationDestinationForResult
                    )
                }
            }
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only CustomerDetailsEvent.Error is acted on; every other event, and already
                // handled content (null), falls through to the empty branch.
                viewModel.eventFlow.collect { event ->
                    when (val customerDetailsEvent = event.getContentIfNotHandled()) {
                        is CustomerDetailsEvent.Error -> {
                            // The dialogs are opened through the launcher made in onViewCreated;
                            // their dismiss and cancel callbacks come back to onDialogDismissed
                            // and onDialogCancelled below.
                            displayErrorHandler.showDisplayErrors(
                                viewModel,
                                displayErrorDialogBuilder,
                                customerDetailsEvent.displayCustomerDetailsErrors,
                                customerDetailsEvent.customerDetailsUiEvent,
                                customerDetailsEvent.conversationIdApi
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = AgeVerificationFragment()
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        // Dismissal and cancellation are treated the same way, so the handler gets one path for
        // closing an error dialog.
        displayErrorHandler.onErrorDialogDismissed(viewModel, fragmentTag, payload)
    }

    override fun onPositiveButtonClicked(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onNegativeButtonClicked(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onNeutralButtonClicked(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogShown(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) {
        displayErrorHandler.onErrorDialogDismissed(viewModel, fragmentTag, payload)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected factory is set before anything reads
        // viewModel, whose factoryProducer returns customerDetailsViewModelFactory.
        injectIntoActivity(context)
        super.onAttach(context)
        // The activity result is not used here
        mapValidationDestinationForResult = resultDestination(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        _binding = AgeVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment instance can outlive its view, for example
        // while on the back stack.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button closes the whole activity rather than popping a fragment, and
            // returning true marks the item as handled.
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt for each new view, passing this fragment as the FragmentCallbacks that receive
        // the dialog events.
        displayErrorDialogBuilder = ErrorDialogLauncher(parentFragmentManager, this)
        // The date picker is bound right away with the current binding. The date of birth
        // it returns is passed to the view model as an AgeVerificationSubmittedEvent.
        dialogHelper = AgeVerificationDatePicker(
            context = requireContext(),
            resources = resources,
            binding = binding
        ) { dateOfBirthUtcString ->
            viewModel.dispatchUiEvent(
                AgeVerificationSubmittedEvent(dateOfBirthUtcString)
            )
        }.apply { bind() }
        // Both collectors start only after displayErrorDialogBuilder is assigned, because the
        // error path reads that lateinit field.
        observeUiState()
        observeNavigationState()
    }
}
