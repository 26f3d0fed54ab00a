/*
 * Serializable response model wrapping a list of OptionsGet entries.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FixedAmountGet(
    val options: List<OptionsGet>
)
