/*
 * Holds a decoded help-flow reply: the current step plus optional modal steps keyed by name.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsumeHelpApiFlowResponse(
    val stepResponse: GarleRenStepResponse,
    @SerialName(value = "modals")
    private val _modals: Map<String, GarleRenStepResponse>?
) {
    /**
     * Exposes the private field read from the JSON key "modals" and may be null.
     */
    val modals: Map<String, GarleRenStepResponse>?
        get() = _modals
}
