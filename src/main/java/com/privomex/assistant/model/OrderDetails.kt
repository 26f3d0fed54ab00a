/*
 * Groups an order's information, retailer, basket, status and payment, with two optional
 * identifiers that default to null.
 */
package com.privomex.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.OrderDetailsInformation
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the five fields without defaults is missing.
 */
@Serializable
data class OrderDetails(
    val id: String? = null,
    val friendlyId: String? = null,

    val information: OrderDetailsInformation,

    val retailer: OrderDetailsRetailer,

    val basket: OrderDetailsBasketInfo,

    val statusInfo: OrderDetailsStatusInfo,

    val payment: OrderDetailsPayment
)
