/*
 * Pairs a modifier id with a chosen quantity; both fields are required.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectedModifier(
    val modifierId: String,
    val quantity: Int,
)
