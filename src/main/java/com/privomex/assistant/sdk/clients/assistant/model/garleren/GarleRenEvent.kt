/*
 * Serializable wrapper holding an event's optional, untyped JSON dataLayer payload.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GarleRenEvent(
    val dataLayer: JsonElement?
)
