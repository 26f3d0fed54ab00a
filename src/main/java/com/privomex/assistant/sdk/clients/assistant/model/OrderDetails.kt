/*
 * Serializable order built from information, retailer, basket, status and payment objects, each
 * required when decoding.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetails (
    val id: String? = null,
    val friendlyId: String? = null,
    val information: OrderDetailsInformation,
    val retailer: OrderDetailsRetailer,
    val basket: OrderDetailsBasketInfo,
    val statusInfo: OrderDetailsStatusInfo,
    val payment: OrderDetailsPayment
)
