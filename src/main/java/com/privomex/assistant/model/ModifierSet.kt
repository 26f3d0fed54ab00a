/*
 * Serializable pairing of a string id with one embedded Modifier object.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierSet(
    val id: String,
    val modifier: Modifier
)
