/*
 * Event wrapping a nullable DisplayPaymentSelection, so a success event may arrive with no
 * selection at all.
 */
package com.renvalio.checkout.customerdetails.view.events

import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection

data class SelectedPaymentSuccessCompose(
    val displayPaymentSelection: DisplayPaymentSelection?
) : CustomerDetailsEvent()
