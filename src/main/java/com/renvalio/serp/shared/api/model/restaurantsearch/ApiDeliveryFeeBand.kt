/*
 * Serializable pair of integers: a band's minimum amount and its fee.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeliveryFeeBand(
    val minimumAmount: Int,
    val fee: Int
)
