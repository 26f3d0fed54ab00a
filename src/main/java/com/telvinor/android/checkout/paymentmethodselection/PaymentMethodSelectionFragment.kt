/*
 * Shows one restaurant's payment methods and turns the view model's LiveData events into screen
 * changes. On first creation it passes the restaurant ID from the arguments to an activity-scoped
 * view model and asks it to load. The result comes back through uiState and either fills the
 * adapter or shows the error view. Taps go from the adapter to the view model, which replies with
 * picker dialogs, a detail-screen destination, or canProceed. Picker answers return through
 * onDialogListItemClicked keyed by dialog code, and subclasses supply the factory and the four
 * detail-screen openers.
 */
package com.telvinor.android.checkout.paymentmethodselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_ADD_VOUCHER
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_ALLOWANCE
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_RECURRING_PAYMENT
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_VOUCHER_DETAILS
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.uimodel.UiState

abstract class PaymentMethodSelectionFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with
     * other fragments of the same activity. Because it is lazy, factory must be set before the
     * first access, which happens in onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get<PaymentMethodSelectionViewModel>(PaymentMethodSelectionViewModel::class.java)
    }

    /**
     * Read from the arguments on every access, and throws if the key is absent, including when it
     * is used inside the error messages below.
     */
    val restaurantId: String
        get() = arguments?.getString(RESTAURANT_ID) ?: throw IllegalStateException("PaymentMethodSelectionFragment requires a restaurant ID.")

    /**
     * Supplied by the subclass and used only when viewModel is first created.
     */
    abstract var factory: ViewModelProvider.Factory

    /**
     * Created in onViewCreated before the observers that submit lists to it.
     */
    private lateinit var adapter: PaymentMethodListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_method_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a recreation the activity-scoped view model already holds the ID and the loaded
        // data, so loading runs only on first creation.
        if (savedInstanceState == null) {
            viewModel.setRestaurantId(restaurantId)
            viewModel.loadPaymentMethods()
        }

        requireView().findViewById<Toolbar>(R.id.paymentMethodSelectionToolbar).apply {
            setTitle(TextProvider.get("checkout2","pay_with", "header"))
            setNavigationIcon(R.drawable.ic_action_up_white)
            setNavigationOnClickListener { close() }
        }

        adapter = PaymentMethodListAdapter(
            onItemClick = { viewModel.selectPaymentMethod(it) },
            onShowErrorMessage = { message -> Snackbar.make(view, message, Snackbar.LENGTH_LONG).show() },
        )

        requireView().findViewById<RecyclerView>(R.id.paymentMethodSelectionList).adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again on the next onViewCreated; states other than Success and Error
        // change nothing.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    onPaymentMethodsLoaded(state.data)
                }
                is UiState.Error -> {
                    onPaymentMethodsError()
                }
                else -> Unit
            }
        }

        // false shows a generic error dialog and keeps the screen open.
        viewModel.canProceed.observe(viewLifecycleOwner) { canProceed ->
            if (canProceed) {
                close()
            } else {
                showUnknownErrorDialog("Unable to load payment methods for restaurant $restaurantId")
            }
        }

        viewModel.showSubPaymentMethodSelector.observe(viewLifecycleOwner) { subPaymentMethodSelector ->
            showListPickerDialog(DIALOG_IDEAL_BANK_SELECTOR, subPaymentMethodSelector)
        }

        viewModel.showPaymentAmountSelector.observe(viewLifecycleOwner) { paymentAmountSelector ->
            showListPickerDialog(DIALOG_CASH_PAYMENT_SELECTOR, paymentAmountSelector)
        }

        viewModel.showPaymentMethodDetailScreen.observe(viewLifecycleOwner, ::showFragment)

        // Owned by this fragment's lifecycle, so back presses close the screen through the
        // overridable close() only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            close()
        }
    }

    /**
     * Only option texts and the selected index go to the dialog, and its tag carries the code, for
     * example "dialog10" for the bank selector.
     */
    private fun showListPickerDialog(dialogCode: Int, selector: ListSelectorUiModel<*>) {
        val entries = selector.options.map { it.text }
        val newInstance = TakeawayListPickerDialog.newInstance(
            dialogCode,
            title = selector.title,
            options = entries,
            negativeButtonText = selector.negativeButtonText,
            positiveButtonText = selector.positiveButtonText,
            selectedIndex = selector.selectedIndex
        )
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        newInstance.show(fragmentTransaction, "dialog$dialogCode")
    }

    /**
     * Any other request code or result is passed on to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // returning from authentication
            requestCode == 431 && resultCode == Activity.RESULT_OK -> viewModel.onAuthenticationChanged()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onPaymentMethodsLoaded(data: List<PaymentMethodListItemUiModel>) {
        requireView().findViewById<TakeawayEmptyStateView>(R.id.paymentMethodErrorView).visibility = View.GONE
        // ListAdapter diffs the new list against the current one, so only changed rows are
        // rebound.
        adapter.submitList(data)
    }

    private fun onPaymentMethodsError() {
        // The list keeps whatever it last showed, and the error view is drawn over it.
        requireView().findViewById<TakeawayEmptyStateView>(R.id.paymentMethodErrorView).visibility = View.VISIBLE
        TakeawayLog.log(IllegalStateException("Unable to load payment methods for restaurant $restaurantId"))
    }

    private fun showUnknownErrorDialog(logMessage: String) {
        TakeawayLog.log(IllegalStateException(logMessage))
        val activity = requireActivity()
        // The title and message are given as three-part text keys rather than literal strings.
        TakeawayAlertDialog(activity)
            .setTitle("orders", "empty_state", "error_title")
            .setMessage("checkout", "voucher", "unknown_error")
            .setOkButtonAsPositive()
            .show()
    }

    /**
     * Pops this destination from the navigation back stack; subclasses may override it to close
     * differently.
     */
    protected open fun close() {
        findNavController().popBackStack()
    }

    /**
     * The dialog code separates the two pickers; any other code is ignored.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        when (dialogType) {
            DIALOG_IDEAL_BANK_SELECTOR -> viewModel.selectSubPaymentMethod(optionIndex)
            DIALOG_CASH_PAYMENT_SELECTOR -> viewModel.selectCashPaymentOption(optionIndex)
        }
    }

    private fun showFragment(detailScreenDestination: PaymentMethodDetailScreenDestination) {
        when (detailScreenDestination.type) {
            FRAGMENT_ALLOWANCE -> {
                openAllowanceDetailsFragment()
            }
            FRAGMENT_ADD_VOUCHER -> {
                // Tracked before navigating, so the click is recorded even if opening the screen
                // fails.
                viewModel.trackHasClickedAddVoucher()
                openAddVoucherFragment(detailScreenDestination.paymentMethodId)
            }
            FRAGMENT_VOUCHER_DETAILS -> {
                openVoucherDetailsFragment()
            }
            FRAGMENT_RECURRING_PAYMENT -> {
                openRecurringPaymentInformationFragment(detailScreenDestination.paymentMethodId)
            }
            else -> return
        }
    }

    abstract fun openAddVoucherFragment(paymentMethodId: String)

    abstract fun openAllowanceDetailsFragment()

    abstract fun openRecurringPaymentInformationFragment(paymentMethodId: String)

    abstract fun openVoucherDetailsFragment()

    companion object {
        // Argument key that restaurantId reads.
        const val RESTAURANT_ID = "restaurant_id"
        // Codes 10 and 11 must differ, since onDialogListItemClicked routes picker answers by this
        // value.
        const val DIALOG_IDEAL_BANK_SELECTOR = 10
        const val DIALOG_CASH_PAYMENT_SELECTOR = 11
    }
}
