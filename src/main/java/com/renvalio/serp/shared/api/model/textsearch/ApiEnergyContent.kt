/*
 * A unit plus min/max bounds, all nullable and set to null when absent from decoded input.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiEnergyContent(
    val unit: String? = null,
    val min: Int? = null,
    val max: Int? = null
)
