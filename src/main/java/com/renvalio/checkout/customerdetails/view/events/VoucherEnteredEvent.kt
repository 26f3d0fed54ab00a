package com.renvalio.checkout.customerdetails.view.events

/**
 * The voucher code the customer entered.
 */
data class VoucherEnteredEvent(val voucher: String) : CustomerDetailsEvent()
