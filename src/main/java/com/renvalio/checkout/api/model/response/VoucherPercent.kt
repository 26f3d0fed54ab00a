/*
 * Holds a voucher's percentage value; null when the field is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VoucherPercent(
    val percent: Double? = null,
)
