/*
 * Provides the navigation targets for the base payment method screen, leading from the checkout
 * overview to selection, allowance, voucher entry or voucher information. Each route builds a
 * fresh Bundle carrying the restaurant id under "restaurant_id", and the voucher route also adds
 * the chosen payment method id. The factory arrives by injection after the base onCreate.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.ui.activity.dismissKeyboard
import javax.inject.Inject

class PaymentMethodFragmentImpl : PaymentMethodFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun openPaymentMethodSelectionFragment() {
        // Of the four routes, only this one closes the soft keyboard before navigating.
        requireActivity().dismissKeyboard()
        val bundle = Bundle().apply { putString("restaurant_id", restaurantId) }
        findNavController().navigate(R.id.action_checkoutOverviewFragment_to_paymentMethodSelectionFragment, bundle)
    }

    override fun openAllowanceFragment() {
        val bundle = Bundle().apply { putString("restaurant_id", restaurantId) }
        findNavController().navigate(R.id.action_checkoutOverviewFragment_to_allowanceFragment, bundle)
    }

    override fun openAddVoucherFragment(paymentMethodId: String) {
        val bundle = Bundle().apply {
            putString("restaurant_id", restaurantId)
            // Passed alongside the restaurant id; the other routes send only the restaurant id.
            putString("payment_method_id", paymentMethodId)
        }
        findNavController().navigate(R.id.action_checkoutOverviewFragment_to_addVoucherFragment, bundle)
    }

    override fun openVoucherInformationFragment() {
        val bundle = Bundle().apply { putString("restaurant_id", restaurantId) }
        findNavController().navigate(R.id.action_checkoutOverviewFragment_to_voucherInformationFragment, bundle)
    }
}
