package com.renvalio.checkout.customerdetails.view.events

/**
 * The payment reference the customer typed, as entered.
 */
data class ReferenceChangedEvent(val reference: String) : CustomerDetailsEvent()
