/*
 * Holds an approximate ETA plus lower and upper range bounds, each optional and null when absent
 * from the input.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeliveryCollectionEtaMinutes(
    val approximate: ApiEtaMinutes? = null,
    val rangeLower: ApiEtaMinutes? = null,
    val rangeUpper: ApiEtaMinutes? = null
)
