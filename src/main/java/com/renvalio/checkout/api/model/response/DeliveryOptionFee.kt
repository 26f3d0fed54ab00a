/*
 * Serializable holder for a delivery option fee, stored as one integer amount.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOptionFee(
    val amount: Int,
)
