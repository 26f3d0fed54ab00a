package com.renvalio.checkout.customerdetails.view.events

/**
 * The voucher entry was closed without applying a code.
 */
object VoucherDismissedEvent : CustomerDetailsEvent()
