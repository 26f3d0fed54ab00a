/*
 * Describes one cuisine, decoded by kotlinx serialization from capitalized keys such as
 * "RestaurantsCount".
 */
package com.renvalio.serp.screen.model.models.displaydata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isSelected and topCuisinePriority have defaults, so only they may be missing from input;
 * both stay mutable after decoding.
 */
@Serializable
data class DisplayCuisineType(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("SeoName")
    val seoName: String?,
    @SerialName("RestaurantsCount")
    val restaurantsCount: Int,
    @SerialName("IsTopCuisine")
    val isTopCuisine: Boolean,
    @SerialName("IsSelected")
    var isSelected: Boolean = false,
    @SerialName("TopCuisinePriority")
    var topCuisinePriority: Int? = null,
)
