/*
 * A serializable CheckoutUpdateRequestValue subtype that carries one required voucher for delivery
 * options.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateRequestDeliveryOptions(
    val voucher: CheckoutUpdateRequestVoucher
) : CheckoutUpdateRequestValue()
