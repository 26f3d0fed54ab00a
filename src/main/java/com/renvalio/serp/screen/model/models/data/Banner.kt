/*
 * Decodes the JSON key StandardResolutionUrl into an optional URL, which stays null when the key
 * is absent.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    @SerialName("StandardResolutionUrl")
    val standardResolutionUrl: String? = null
)
