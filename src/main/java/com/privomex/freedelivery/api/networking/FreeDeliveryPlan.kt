package com.privomex.freedelivery.api.networking

import kotlinx.serialization.Serializable

/**
 * The free delivery plan a membership is of: its [id] (which names the consumer's membership of it when cancelling) and
 * its display [name].
 */
@Serializable
data class FreeDeliveryPlan(
    val id: String,
    val name: String
)
