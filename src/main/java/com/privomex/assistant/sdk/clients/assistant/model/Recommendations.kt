package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key, so renaming it changes the format.
 */
@Serializable
data class Recommendations(
    // A list of recommendations of items, grouped by retailer.
    val retailerRecommendations: List<RetailerRecommendation>
)
