package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

/**
 * Update checkout vouchers
 *
 * @property code the voucher code request parameter.
 */
@Serializable
data class CheckoutUpdateRequestVoucher(
    val code: String
) : CheckoutUpdateRequestValue()
