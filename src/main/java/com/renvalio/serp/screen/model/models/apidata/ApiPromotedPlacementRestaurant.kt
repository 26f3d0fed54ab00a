/*
 * Serializable holder for a restaurant's optional defaultPromoted flag, which defaults to null
 * when absent.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiPromotedPlacementRestaurant(
    val defaultPromoted: Boolean? = null,
)
