/*
 * Serializable support-request reply that maps LocalisedTitle and LocalisedBody to title and body,
 * each with a default used when the key is absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren.supportrequest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelpSupportRequestResponse(
    @SerialName("LocalisedTitle") val title: String = "",
    @SerialName("LocalisedBody")  val body: String = ""
)
