/*
 * Describes one form input decoded from JSON, with length limits read from minCharacterLength and
 * maxCharacterLength.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
internal data class GarleRenFormInput(
    @SerialName("id")
    val id: String,
    @SerialName("type")
    val type: String,
    @SerialName("label")
    val label: String,
    @SerialName("minCharacterLength")
    val minLength: Int,
    @SerialName("maxCharacterLength")
    val maxLength: Int,
    @SerialName("placeholder")
    val placeholder: String,
)
