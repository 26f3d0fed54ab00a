/*
 * Order details whose computed properties classify the delivery model and map the service mode
 * onto the analytics fulfillment method.
 */
package app.checkout.model

import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_0

data class OrderInformation(
    val createdAt: String,
    val canReorder: Boolean,
    val isAsap: Boolean,
    val isForDelivery: Boolean,
    val notes: Notes,
    val serviceType: ServiceMode,
    val dineInInformation: DineInInformation?,
    val deliveryModel: String?,
    val deliveryCode: String?,
) {
    /**
     * Recomputed on each access; true unless DeliveryProvider.findByValue maps the nullable
     * deliveryModel to UNKNOWN.
     */
    val isKnownDeliveryModel: Boolean get() = DeliveryProvider.findByValue(deliveryModel) != DeliveryProvider.UNKNOWN
    /**
     * The when has no else branch, so adding a ServiceMode constant breaks compilation until it is
     * mapped here.
     */
    val fulfillmentMethod: ContextFulfillmentV1_0_0.Method get() {
        return when(serviceType) {
            ServiceMode.DELIVERY -> ContextFulfillmentV1_0_0.Method.DELIVERY
            ServiceMode.DINE_IN -> ContextFulfillmentV1_0_0.Method.DINE_IN
            ServiceMode.COLLECTION -> ContextFulfillmentV1_0_0.Method.COLLECTION
        }
    }
}
