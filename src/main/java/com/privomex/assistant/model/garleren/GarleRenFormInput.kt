/*
 * Holds one form field's settings for kotlinx.serialization, reading the JSON keys
 * minCharacterLength and maxCharacterLength into minLength and maxLength.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GarleRenFormInput(
    val id: String,
    val type: String,
    val label: String,
    @SerialName("minCharacterLength")
    val minLength: Int,
    @SerialName("maxCharacterLength")
    val maxLength: Int,
    val placeholder: String,
)
