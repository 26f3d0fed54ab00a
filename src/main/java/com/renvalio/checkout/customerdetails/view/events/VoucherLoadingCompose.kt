/*
 * Event carrying a Boolean loading flag, so this one type covers both the true and false states.
 */
package com.renvalio.checkout.customerdetails.view.events

data class VoucherLoadingCompose(
    val isVoucherLoading: Boolean
) : CustomerDetailsEvent()
