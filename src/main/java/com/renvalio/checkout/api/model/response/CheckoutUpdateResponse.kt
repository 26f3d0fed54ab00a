/*
 * Carries the smaller result of a checkout update, where only issues is required.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * A missing isFulfillable decodes as false.
 */
@Serializable
data class CheckoutUpdateResponse(
    val voucher: Voucher? = null,
    val isFulfillable: Boolean = false,
    val currency: String? = null,
    val issues: List<Issue>,
    @Transient
    val conversationId: String = ""
)
