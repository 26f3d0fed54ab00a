/*
 * Serializable group that refers to its modifiers by string, with choice bounds; name defaults to
 * empty when absent from input.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierGroup(
    val id: String,
    val maxChoices: Int,
    val minChoices: Int,
    val modifiers: List<String>,
    val name: String = "",
)
