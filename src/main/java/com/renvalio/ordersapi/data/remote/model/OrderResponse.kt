package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** One order as the orders API sends it. */
@Serializable
data class OrderResponse(
    val id: String? = null,
    val friendlyId: String? = null,
    val tenant: String? = null,
    val information: OrderInformationResponse = OrderInformationResponse(),
    val basketInfo: BasketInfoResponse,
    val restaurantInfo: RestaurantInfoResponse = RestaurantInfoResponse(),
    val reviewInfo: ReviewInfoResponse,
    val statusInfo: StatusInfoResponse = StatusInfoResponse(),
    val consumerInfo: ConsumerInfoResponse,
    val paymentInfo: PaymentInfoResponse = PaymentInfoResponse(),
    val timestamp: String? = null,
    val fulfilment: Fulfilment = Fulfilment(),
) {
    /** How the order is fulfilled; the service type names the channel it came through. */
    @Serializable
    data class Fulfilment(val serviceType: String? = null)
}
