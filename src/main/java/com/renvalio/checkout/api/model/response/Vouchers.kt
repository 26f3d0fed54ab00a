/*
 * Serializable holder for the applicable vouchers and an optional auto-applicable voucher code.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Vouchers(
    val applicable: List<Applicable>,
    val autoApplicableCode: String? = null // null allowed
)
