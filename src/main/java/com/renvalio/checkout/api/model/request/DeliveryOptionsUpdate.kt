/*
 * Serializable request body whose single required field is a voucher update value.
 */
package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryOptionsUpdate(
    val voucher: VoucherUpdate,
)
