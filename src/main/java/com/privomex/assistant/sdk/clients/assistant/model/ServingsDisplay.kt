/*
 * Wraps one required servings text under the key servingsDisplay.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ServingsDisplay(
    val servingsDisplay: String,
)
