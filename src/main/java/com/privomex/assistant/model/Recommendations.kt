/*
 * Wraps a list of retailer recommendations in one object that kotlinx.serialization can encode and
 * decode.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class Recommendations(
    val retailerRecommendations: List<RetailerRecommendation>
)
