package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/**
 * DTO for ReviewInfo
 */
@Serializable
data class ReviewInfoResponse(
    val canReview: Boolean = false,
    val reviewerGivenName: String = "",
    val isReviewed: Boolean = false,
    val maximumScore: Float = 0f,
    val averageScore: Float? = null,
    val scores: ScoresResponse = ScoresResponse(),
    val comments: String? = null,
    val ratingCode: String? = null,
    val reviewDate: String = "",
    val type: String? = null
)
