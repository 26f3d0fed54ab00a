/*
 * Serializable description of one help form input field, with its length bounds read from the
 * minCharacterLength and maxCharacterLength JSON keys.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpFormInput(
    val id: String,
    val type: String,
    val label: String,
    @SerialName("minCharacterLength")
    val minLength: Int,
    @SerialName("maxCharacterLength")
    val maxLength: Int,
    val placeholder: String
)
