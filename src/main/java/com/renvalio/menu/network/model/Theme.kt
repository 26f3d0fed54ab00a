/*
 * Serializable payload holding a theme's list of dish recommendations.
 */
package com.renvalio.menu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Theme(
    val recommendations: List<DishRecommendation>,
)
