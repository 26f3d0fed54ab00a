/*
 * Serializable pairing of a modifier identifier with its chosen quantity.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectedModifier(val modifierId: String, val quantity: Int)
