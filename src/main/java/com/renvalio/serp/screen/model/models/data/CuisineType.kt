/*
 * Maps a cuisine's PascalCase JSON keys to Kotlin properties; decoding fails if Id, Name or
 * SeoName is missing, while an absent IsTopCuisine becomes null.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CuisineType(
    @SerialName("Id")
    val id: Int,

    @SerialName("Name")
    val name: String,

    @SerialName("SeoName")
    val seoName: String,

    @SerialName("IsTopCuisine")
    val isTopCuisine: Boolean? = null
)
