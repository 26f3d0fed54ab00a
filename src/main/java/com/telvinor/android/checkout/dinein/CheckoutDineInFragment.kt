/*
 * Lets the user choose between dine-in and pickup during checkout. Two view models work together
 * here. A fragment-scoped CheckoutDineInViewModel holds the table description and its own order
 * mode. An activity-scoped CheckoutOverviewViewModel holds the restaurant and the current order
 * mode. Button taps, and changes to the dine-in model's order mode, both write into the shared
 * model. The shared model's order mode then drives which button is selected and whether the table
 * details are visible. Typed table info is sent to the dine-in model only after typing pauses.
 */
package com.telvinor.android.checkout.dinein

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.checkout.databinding.FragmentDineInBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode

import javax.inject.Inject

abstract class CheckoutDineInFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentDineInBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory must already be injected when onViewCreated first reads it.
     */
    private val viewModel: CheckoutDineInViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CheckoutDineInViewModel::class.java)
    }
    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        // Scoped to the activity, so other fragments in the same activity get this same instance.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java)
    }

    companion object {
        /**
         * Typing pause in milliseconds before table info is sent to the view model.
         */
        const val DEBOUNCE_DELAY = 600L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentDineInBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.orderMode.observe(viewLifecycleOwner, Observer(::handleOrderModeChanges))
        // Keeps the dine-in model's restaurantId in step with the shared restaurant.
        checkoutViewModel.restaurant.observe(
            viewLifecycleOwner,
            Observer { viewModel.restaurantId = it.id }
        )

        setupUI()
    }

    private fun setupUI() {
        binding.tableInfoEditText.placeholder = TextProvider.get("checkout", "dine_in", "hint")
        binding.dineInButton.setOnClickListener(::changeOrderMode)
        binding.pickupButton.setOnClickListener(::changeOrderMode)
        binding.tableInfoEditText.addAfterStopTypingListener(
            delayMs = DEBOUNCE_DELAY,
            callback = { _, userInput ->
                viewModel.updateTableInfo(userInput.toString())
            }
        )

        viewModel.tableDescription.observe(viewLifecycleOwner, Observer { tableDescription ->
            if (binding.tableInfoEditText.text != tableDescription) {
                binding.tableInfoEditText.text = tableDescription
            }
        })

        checkoutViewModel.orderMode.observe(viewLifecycleOwner, Observer { orderMode ->
            binding.dineInButton.isSelected = orderMode == OrderMode.DINE_IN
            binding.pickupButton.isSelected = orderMode == OrderMode.PICKUP
            // Table details show only in dine-in mode; a mode that is neither dine-in nor pickup
            // deselects both buttons.
            binding.dineInDetailsContainer.isVisible = orderMode == OrderMode.DINE_IN
        })

    }

    private fun changeOrderMode(view: View) {
        // Both buttons share this listener and are told apart by identity; the switch is tracked
        // before the mode is set.
        when (view) {
            binding.dineInButton -> {
                checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.DINE_IN)
                checkoutViewModel.setOrderMode(OrderMode.DINE_IN)
            }
            binding.pickupButton -> {
                checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.PICKUP)
                checkoutViewModel.setOrderMode(OrderMode.PICKUP)
            }
        }
    }

    private fun handleOrderModeChanges(orderMode: OrderMode) {
        // Pushes the dine-in model's mode into the shared model, whose observer in setupUI then
        // updates the buttons and details.
        checkoutViewModel.setOrderMode(orderMode)
    }
}
