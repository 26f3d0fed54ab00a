/*
 * Serializable event holding an optional raw JSON dataLayer element, left unparsed.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GarleRenEvent(
    val dataLayer: JsonElement?,
)
