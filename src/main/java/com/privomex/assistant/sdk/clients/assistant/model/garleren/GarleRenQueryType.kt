/*
 * Serializable selectable option whose id may be null and whose selected flag defaults to false.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class GarleRenQueryType(val id: String?, val displayName: String, val selected: Boolean = false)
