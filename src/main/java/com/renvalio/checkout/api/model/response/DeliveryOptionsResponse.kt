/*
 * Response wrapper with one required Voucher, so decoding fails if it is missing.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryOptionsResponse(
    val voucher: Voucher,
)
