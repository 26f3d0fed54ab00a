/*
 * Carries a review summary and labels; missing fields decode as null or empty.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewsInfo(
    val summary: String? = null,
    val labels: List<String> = emptyList(),
)
