/*
 * Gson model of a help flow reply: the next step, an optional order update and extra modal steps
 * keyed by name.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class ConsumeHelpApiFlowResponse(
    @SerializedName("stepResponse") val stepResponse: StepResponse,
    @SerializedName("orderUpdate") val orderUpdate: OrderUpdateContainer?,
    @SerializedName("modals") private val _modals: Map<String, StepResponse>?,
) {
    /**
     * A missing modals key reads as an empty map.
     */
    val modals get() = _modals ?: emptyMap()
}
