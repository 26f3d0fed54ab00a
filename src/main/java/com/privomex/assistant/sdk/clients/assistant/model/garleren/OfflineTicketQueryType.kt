/*
 * Serializable pair of a required id and name, each read from a JSON key of the same name.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfflineTicketQueryType(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String
)
