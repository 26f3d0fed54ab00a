/*
 * Serializable response model that groups three service types, each decoded into its own
 * ServiceTypeValues.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key lacks a default, so decoding fails when collection, delivery or dineIn is absent.
 */
@Serializable
data class ServiceTypes(
    @SerialName("collection")
    val serviceTypeCollection: ServiceTypeValues,
    @SerialName("delivery")
    val serviceTypeDelivery: ServiceTypeValues,
    @SerialName("dineIn")
    val serviceTypeDineIn: ServiceTypeValues
)
