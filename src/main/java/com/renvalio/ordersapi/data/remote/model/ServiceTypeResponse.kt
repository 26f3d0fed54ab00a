package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an order is fulfilled, as the orders API names it. */
@Serializable
enum class ServiceTypeResponse {
    @SerialName("collection") COLLECTION,
    @SerialName("delivery") DELIVERY,
    @SerialName("dineIn") DINE_IN,
}
