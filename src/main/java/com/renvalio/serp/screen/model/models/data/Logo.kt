/*
 * Deserializes an optional logo URL that stays null when StandardResolutionUrl is absent.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Logo(
    @SerialName("StandardResolutionUrl") val standardResolutionUrl: String? = null,
)
