/*
 * Supplies the navigation targets for the base payment method selection screen, leading to
 * allowance details, voucher entry, voucher details and recurring payment information. Every route
 * sends the restaurant id under "restaurant_id", and the voucher and recurring routes also pass a
 * payment method id under "payment_method_id". The view-model factory is set by injection once the
 * base onCreate has finished.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionFragment
import javax.inject.Inject

class PaymentMethodSelectionFragmentImpl : PaymentMethodSelectionFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun openAllowanceDetailsFragment() {
        val bundle = Bundle().apply { putString("restaurant_id", restaurantId) }
        // Reaches the allowance screen through this screen's own action, not the checkout overview
        // one.
        findNavController().navigate(R.id.action_paymentMethodSelectionFragment_to_takeawayPayAllowanceFragment, bundle)
    }

    override fun openAddVoucherFragment(paymentMethodId: String) {
        val bundle = Bundle().apply {
            putString("restaurant_id", restaurantId)
            putString("payment_method_id", paymentMethodId)
        }
        findNavController().navigate(R.id.action_paymentMethodSelectionFragment_to_addVoucherFragment, bundle)
    }

    override fun openVoucherDetailsFragment() {
        val bundle = Bundle().apply { putString("restaurant_id", restaurantId) }
        findNavController().navigate(R.id.action_paymentMethodSelectionFragment_to_voucherInformationFragment, bundle)
    }

    override fun openRecurringPaymentInformationFragment(paymentMethodId: String) {
        val bundle = Bundle().apply {
            putString("restaurant_id", restaurantId)
            // Built with the same two keys as the add-voucher route; only the navigation action
            // differs.
            putString("payment_method_id", paymentMethodId)
        }
        findNavController()
            .navigate(R.id.action_paymentMethodSelectionFragment_to_recurringPaymentInformationFragment, bundle)
    }
}
