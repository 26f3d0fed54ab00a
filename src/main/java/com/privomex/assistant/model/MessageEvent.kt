/*
 * Serializable event record with three required strings: category, action and label.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageEvent(
    val category: String,
    val action: String,
    val label: String
)
