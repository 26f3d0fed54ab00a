/*
 * Serializable response step that pairs a nullable id with its kind and a GarleRenData payload.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
public data class GarleRenStepResponse(
    val id: String?,
    val type: GarleRenResponseType,
    val data: GarleRenData,
)
