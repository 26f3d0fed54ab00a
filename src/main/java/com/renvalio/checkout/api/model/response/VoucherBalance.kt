/*
 * Holds a voucher's remaining balance amount; null when the field is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VoucherBalance(
    val amount: Double? = null,
)
