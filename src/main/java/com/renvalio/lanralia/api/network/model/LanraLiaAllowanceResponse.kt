/*
 * Serializable allowance reply: an amount as a Double, two currency strings, and whether it is
 * available now.
 */
package com.renvalio.lanralia.api.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LanraLiaAllowanceResponse(
    val allowance: Double,
    val currency: String,
    val currencySymbol: String,
    val isCurrentlyAvailable: Boolean,
)
