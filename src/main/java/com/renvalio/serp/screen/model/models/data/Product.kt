/*
 * Maps serialized product data, where the Id, Price and FullName keys must be present to decode.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * caloriesInfo is optional and is read under its own property name.
 */
@Serializable
data class Product(
    @SerialName("Id") val productId: String,
    @SerialName("Price") val price: Long,
    @SerialName("FullName") val fullName: String,
    val caloriesInfo: String = ""
)
