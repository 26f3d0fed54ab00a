package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** The ratings sent with a consumer review: food quality and the delivery experience. */
@Serializable
data class ScoresRequestBody(
    val quality: Float,
    val delivery: Float,
)
