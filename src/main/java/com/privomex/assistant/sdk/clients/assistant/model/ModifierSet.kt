/*
 * Serializable record pairing a string id with a single Modifier.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierSet (
    val id: String,
    val modifier: Modifier
)
