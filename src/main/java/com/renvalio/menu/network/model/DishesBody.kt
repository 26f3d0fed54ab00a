package com.renvalio.menu.network.model

import app.menu.OrderRequestDetails
import com.google.gson.annotations.SerializedName

/**
 * The dish recommendations request: the restaurant and when and how the order is meant to be served.
 */
data class DishesBody(
    @SerializedName("restaurantId")
    val restaurantId: String,
    @SerializedName("OrderRequestDetails")
    val orderRequestDetails: OrderRequestDetails
)
