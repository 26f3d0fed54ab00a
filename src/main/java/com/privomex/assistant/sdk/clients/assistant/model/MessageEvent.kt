/*
 * Serializable event of three strings with no defaults, so decoding fails when any is missing.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageEvent(
    val category: String,
    val action: String,
    val label: String
)
