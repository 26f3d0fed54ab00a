/*
 * Event pairing a voucher string with its VoucherSource; both are required and non-null.
 */
package com.renvalio.checkout.customerdetails.view.events

data class RemoveVoucherCompose(
    val voucher: String,
    val source: VoucherSource
) : CustomerDetailsEvent()
