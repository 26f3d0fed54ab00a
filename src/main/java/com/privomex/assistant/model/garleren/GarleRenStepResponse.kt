/*
 * One response step: optional id, type tag, and its data payload.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class GarleRenStepResponse(
    val id: String?,
    val type: GarleRenResponseType,
    val data: GarleRenData
)
