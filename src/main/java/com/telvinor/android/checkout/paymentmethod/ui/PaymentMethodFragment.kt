/*
 * Shows the checkout payment section, made of a payment method card, an allowance card, a voucher
 * card and an add-voucher button, each driven by LiveData from an activity-scoped
 * PaymentMethodViewModel. onViewCreated passes the restaurant ID from the arguments to the view
 * model, observes one UI model per view and wires click listeners. Each click records a tracking
 * call and then calls an abstract open method that subclasses implement. A null UI model hides its
 * view, and a non-null one fills it and makes it visible. Sub-payment choices go through a list
 * picker dialog whose callback selects the option and then validates the payment-method scope on
 * the overview view model.
 */
package com.telvinor.android.checkout.paymentmethod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.ValidationScope
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.CheckoutCardView
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Subclasses must assign factory before viewModel or checkoutOverviewViewModel is first read,
 * because both lazy delegates use it on first access.
 */
abstract class PaymentMethodFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {
    companion object {
        /**
         * Passed as the picker's dialog type and matched again in onDialogListItemClicked, so
         * callbacks for other dialog types are ignored; it also forms the dialog tag "dialog33".
         */
        const val TYPE_SUB_PAYMENT_METHOD_SELECTOR = 33
        const val RESTAURANT_ID = "restaurant_id"
        /**
         * onActivityResult checks for this code; only a result with it and RESULT_OK tells the
         * view model that authentication changed.
         */
        const val REQUEST_CODE_LOGIN = 431
    }

    abstract var factory: ViewModelProvider.Factory
    /**
     * Read once, on first access, from the fragment arguments; a missing key throws
     * IllegalStateException, so every instance must be created with RESTAURANT_ID set.
     */
    val restaurantId: String by lazy {
        requireArguments().getString(RESTAURANT_ID) ?: error("CheckoutPaymentMethodFragment requires a restaurant ID.")
    }
    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view and
     * are shared with anything else in the activity that requests them from the same store.
     */
    val viewModel: PaymentMethodViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(PaymentMethodViewModel::class.java)
    }
    val checkoutOverviewViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(CheckoutOverviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so a recreated view sends the same ID again.
        viewModel.setRestaurantId(restaurantId)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed; a
        // recreated view re-observes and receives the latest values.
        viewModel.paymentMethodCard.observe(viewLifecycleOwner, Observer { setupPaymentMethodCard(it) })
        viewModel.allowanceCard.observe(viewLifecycleOwner, Observer { setupAllowanceCard(it) })
        viewModel.voucherCard.observe(viewLifecycleOwner, Observer { setupVoucherCard(it) })
        viewModel.addVoucherButton.observe(viewLifecycleOwner, Observer { setupAddVoucherButton(it) })

        // Each emission builds and shows a new picker. Only the option texts are passed, so the
        // index that comes back in onDialogListItemClicked refers to the position in options.
        viewModel.showSubPaymentSelector.observe(viewLifecycleOwner, Observer { listPickerViewModel: ListSelectorUiModel<SubPaymentMethod> ->
            TakeawayListPickerDialog.newInstance(
                TYPE_SUB_PAYMENT_METHOD_SELECTOR,
                listPickerViewModel.title,
                listPickerViewModel.options.map { it.text },
                listPickerViewModel.negativeButtonText,
                listPickerViewModel.positiveButtonText,
                listPickerViewModel.selectedIndex
            )
                .show(requireActivity().supportFragmentManager.beginTransaction(), "dialog${TYPE_SUB_PAYMENT_METHOD_SELECTOR}")
        })

        // A tap on the card body opens the selection screen, while the card's button, wired below,
        // opens the sub-payment picker instead.
        requireView().findViewById<CheckoutCardView>(R.id.checkoutPaymentMethodCard).setOnClickListener {
            viewModel.trackHasExpandedPaymentCard()
            openPaymentMethodSelectionFragment()
        }

        requireView().findViewById<CheckoutCardView>(R.id.checkoutPaymentMethodCard).setButtonClickListener {
            viewModel.onSubPaymentMethodSelectorClicked()
        }

        requireView().findViewById<CheckoutCardView>(R.id.checkoutAllowanceCard).setOnClickListener {
            viewModel.trackHasExpandedTakeawayPayCard()
            openAllowanceFragment()
        }

        requireView().findViewById<CheckoutCardView>(R.id.checkoutVoucherCard).setOnClickListener {
            viewModel.trackHasExpandedVoucherCard()
            openVoucherInformationFragment()
        }

        requireView().findViewById<TakeawayTextView>(R.id.checkoutAddVoucherButton).setOnClickListener {
            viewModel.trackHasClickedAddVoucher()
            // The same fixed ID is passed every time, whatever payment method is selected.
            openAddVoucherFragment("13")
        }
    }

    abstract fun openAddVoucherFragment(paymentMethodId: String)

    abstract fun openPaymentMethodSelectionFragment()

    abstract fun openAllowanceFragment()

    abstract fun openVoucherInformationFragment()

    /**
     * Validation is passed as a trailing lambda, so the view model decides when, and whether, it
     * runs after the selection.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        when (dialogType) {
            TYPE_SUB_PAYMENT_METHOD_SELECTOR -> viewModel.selectSubPaymentMethod(optionIndex) {
                checkoutOverviewViewModel.validate(
                    ValidationScope.PAYMENT_METHOD
                )
            }
        }
    }

    /**
     * Only a successful login result is handled here; other request codes and any non-OK result go
     * to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.onAuthenticationChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs on every resume, including the first one right after onViewCreated, so data changed on
     * screens opened from the cards is reloaded when the user returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    private fun setupPaymentMethodCard(paymentMethodCard: PaymentMethodCardUiModel?) {
        if (paymentMethodCard == null) {
            requireView().findViewById<CheckoutCardView>(R.id.checkoutPaymentMethodCard).visibility = View.GONE
            return
        }

        val checkoutPaymentMethodCard: CheckoutCardView = requireView().findViewById(R.id.checkoutPaymentMethodCard)

        with(paymentMethodCard) {
            // The listener is only built when the model has switch text; otherwise both the text
            // and the listener are passed to setExtraSwitch as null.
            val extraSwitchOnCheckedChangeListener =
                if (recurringPaymentSwitchText != null) CompoundButton.OnCheckedChangeListener { _, checked ->
                    viewModel.onRecurringPaymentStateChanged(checked)
                } else {
                    null
                }

            checkoutPaymentMethodCard.setTitle(title)
            checkoutPaymentMethodCard.setIcon(this.icon)
            checkoutPaymentMethodCard.setCompletedState(completed)
            checkoutPaymentMethodCard.setButtonText(buttonText)
            checkoutPaymentMethodCard.setDescription(description)
            checkoutPaymentMethodCard.setExtraInfo(extraInfo)
            // The checked state is applied before setExtraSwitch receives the listener.
            checkoutPaymentMethodCard.setExtraSwitchChecked(recurringPaymentSwitchState)
            checkoutPaymentMethodCard.setExtraSwitch(
                recurringPaymentSwitchText,
                extraSwitchOnCheckedChangeListener
            )
            checkoutPaymentMethodCard.visibility = View.VISIBLE
        }
    }

    private fun setupAllowanceCard(allowanceCard: AllowanceCardUiModel?) {
        if (allowanceCard == null) {
            requireView().findViewById<CheckoutCardView>(R.id.checkoutAllowanceCard).visibility = View.GONE
            return
        }

        val checkoutAllowanceCard: CheckoutCardView = requireView().findViewById(R.id.checkoutAllowanceCard)

        with(allowanceCard) {
            checkoutAllowanceCard.setTitle(title)
            checkoutAllowanceCard.setIcon(this.icon)
            checkoutAllowanceCard.setDescription(description)
            // The allowance reference is shown in the card's extra-info slot.
            checkoutAllowanceCard.setExtraInfo(reference)
            checkoutAllowanceCard.visibility = View.VISIBLE
        }
    }

    private fun setupVoucherCard(voucherCard: VoucherCardUiModel?) {
        if (voucherCard == null) {
            requireView().findViewById<CheckoutCardView>(R.id.checkoutVoucherCard).visibility = View.GONE
            return
        }

        val checkoutVoucherCard: CheckoutCardView = requireView().findViewById(R.id.checkoutVoucherCard)

        with(voucherCard) {
            // The discount is shown as the card title and the voucher name as its description.
            checkoutVoucherCard.setTitle(discount)
            checkoutVoucherCard.setIcon(this.icon)
            checkoutVoucherCard.setDescription(name)
            checkoutVoucherCard.visibility = View.VISIBLE
        }
    }

    private fun setupAddVoucherButton(addVoucherButton: AddVoucherButtonUiModel?) {
        if (addVoucherButton == null) {
            requireView().findViewById<TakeawayTextView>(R.id.checkoutAddVoucherButton).visibility = View.GONE
            return
        }
        // The title is set before the button is made visible, so it never appears with stale text
        // from an earlier model.
        requireView().findViewById<TakeawayTextView>(R.id.checkoutAddVoucherButton).text = addVoucherButton.title
        requireView().findViewById<TakeawayTextView>(R.id.checkoutAddVoucherButton).visibility = View.VISIBLE
    }

    /**
     * Changes only isEnabled on all four views, not visibility, so hidden views stay hidden.
     * requireView throws IllegalStateException if this is called while no view exists.
     */
    fun setCardsEnabled(enabled: Boolean) {
        requireView().findViewById<TakeawayTextView>(R.id.checkoutAddVoucherButton).isEnabled = enabled
        requireView().findViewById<CheckoutCardView>(R.id.checkoutPaymentMethodCard).isEnabled = enabled
        requireView().findViewById<CheckoutCardView>(R.id.checkoutAllowanceCard).isEnabled = enabled
        requireView().findViewById<CheckoutCardView>(R.id.checkoutVoucherCard).isEnabled = enabled
    }
}
