/*
 * Decodes a support reply's LocalisedTitle and LocalisedBody keys into title and body.
 */
package com.privomex.assistant.model.garleren.supportrequest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let replies lacking either key still decode.
 */
@Serializable
data class HelpSupportRequestResponse(
    @SerialName("LocalisedTitle")
    val title: String = "",
    @SerialName("LocalisedBody")
    val body: String = "",
)
