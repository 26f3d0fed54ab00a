/*
 * Customer-details event with voucher code, its VoucherSource, amount and partnership flag.
 */
package com.renvalio.checkout.customerdetails.view.events

data class ApplyVoucherCompose(
    val voucher: String,
    val source: VoucherSource,
    val voucherAmount: Double,
    val isCommercialPartnership: Boolean
) : CustomerDetailsEvent()
