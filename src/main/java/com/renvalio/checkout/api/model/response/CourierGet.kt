package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * The courier tipping options offered for a checkout: whether tipping is on, the fixed amounts and
 * the custom amount's bounds.
 */
@Serializable
data class CourierGet(
    val isEnabled: Boolean = false,
    val fixedAmount: FixedAmountGet? = null,
    val customAmount: CustomAmountGet? = null,
)
