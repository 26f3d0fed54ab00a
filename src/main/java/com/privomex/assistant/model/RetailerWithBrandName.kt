package com.privomex.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a retailer with brand information.
 *
 * @property id Identifier of the retailer
 * @property name Name of the retailer
 * @property uniqueName Unique name of the retailer
 * @property brandName Brand name of the retailer
 */

@Serializable
data class RetailerWithBrandName(
    @SerialName("Id") val id: Long,
    @SerialName("Name") val name: String,
    @SerialName("UniqueName") val uniqueName: String,
    @SerialName("BrandName") val brandName: String,
)
