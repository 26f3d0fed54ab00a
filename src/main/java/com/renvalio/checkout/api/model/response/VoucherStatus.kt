/*
 * Describes a voucher's state as decoded from a checkout response.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * code has no default, so its key must appear in the JSON, even if null; the JSON key "name" fills
 * voucher.
 */
@Serializable
data class VoucherStatus(
    val code: String?,
    @SerialName("name")
    val voucher: String? = null,
    val amount: Double? = null,
    val details: VoucherDetails? = null,
    val reason: String? = null,
    val minimumOrderValue: Int? = null,
)
