/*
 * Decodes an order's information, with every property defaulted so a field missing from the input
 * becomes an empty string, false, empty notes, the delivery service type or null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderInformationResponse(
    val createdAt: String = "",
    val canReorder: Boolean = false,
    val isAsap: Boolean = false,
    val isForDelivery: Boolean = false,
    val notes: NotesResponse = NotesResponse(),
    val serviceType: ServiceTypeResponse = ServiceTypeResponse.DELIVERY,
    val dineInInformation: DineInInformationResponse? = null,
    val deliveryModel: String? = null,
    val deliveryCode: String? = null
)
