package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * Checkout options: currency, tipping, customer notes and voucher support.
 */

@Serializable
data class CheckoutOptionsResponse(
    /**
     * currency represents the currency of the checkout
     */
    val currency: String,
    /**
     * Tipping options
     */
    val tipping: TippingGet,
    /**
     * Specifies the customer notes types that can be attached.
     */
    val customerNotes: Notes,
    /**
     * Information about support for vouchers; absent when not provided
     */
    val vouchers: Vouchers? = null,
    val options: CheckoutOptions = CheckoutOptions(),
)
