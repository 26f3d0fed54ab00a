package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** The ratings of a reviewed order; both are 0 when the review has none. */
@Serializable
data class ScoresResponse(
    val quality: Float = 0f,
    val delivery: Float = 0f,
)
