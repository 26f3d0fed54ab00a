/*
 * Customer-details event carrying the initial tipping amount as a Double value.
 */
package com.renvalio.checkout.customerdetails.view.events

data class UndoTipCompose(val tippingAmountInitial: Double) : CustomerDetailsEvent()
