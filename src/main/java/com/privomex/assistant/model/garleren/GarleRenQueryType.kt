/*
 * A selectable query option; selected defaults to false when absent from JSON.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class GarleRenQueryType(
    val id: String?,
    val displayName: String,
    val selected: Boolean = false
)
