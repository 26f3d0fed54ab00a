/*
 * Serializable holder for servingsDisplay, which must be present when decoding because it has no
 * default.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class NumberOfServings (
    val servingsDisplay: String
)
