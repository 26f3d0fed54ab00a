/*
 * A callback with no state of its own; when invoked, it sends the ShowPaymentOptions event to the
 * fragment's view model.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import com.renvalio.checkout.customerdetails.view.events.ShowPaymentOptions

class DispatchDefaultEventCancelAction(private val fragment: CustomerDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchUiEvent(
            ShowPaymentOptions
        )
    }
}
