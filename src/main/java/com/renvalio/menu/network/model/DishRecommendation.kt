package com.renvalio.menu.network.model

import kotlinx.serialization.Serializable

/**
 * One recommended dish: its variation id and its recommendation type ("popular", or absent).
 */
@Serializable
data class DishRecommendation(
    val variationId: String,
    val type: String? = null,
)
