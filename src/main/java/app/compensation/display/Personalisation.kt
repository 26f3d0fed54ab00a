/*
 * Gson model of order-specific help context: the latest order, call and order actions, a
 * load-error flag, a cancellation fee and modal steps. Every parameter has a default.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName
import orders.LatestOrder

data class Personalisation(
    @SerializedName("latestOrder") val latestOrder: LatestOrder? = null,
    @SerializedName("callRestaurantAction") val callRestaurantAction: ValnorenFlowItem? = null,
    @SerializedName("latestOrderLoadError") val isLatestOrderLoadError: Boolean = false,
    @SerializedName("orderActions") val orderActions: List<ValnorenFlowItem>? = emptyList(),
    @SerializedName("cancellationFee") val cancellationFee: Double = 0.0,
    @SerializedName("modals") private val _modals: Map<String, StepResponse>? = null,
) {
    /**
     * Modal steps fall back to an empty map when null.
     */
    val modals: Map<String, StepResponse>
        get() = _modals ?: emptyMap()
}
