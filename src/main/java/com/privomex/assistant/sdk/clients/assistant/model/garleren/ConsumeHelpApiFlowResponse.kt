package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Response type from the server
 */
@Serializable
data class ConsumeHelpApiFlowResponse(
    val stepResponse: GarleRenStepResponse,
    @SerialName("modals")
    val _modals: Map<String, GarleRenStepResponse>?
)
