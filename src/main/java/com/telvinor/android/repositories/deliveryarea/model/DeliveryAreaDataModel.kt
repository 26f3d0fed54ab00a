/*
 * Holds one delivery area that Gson parses from JSON, mapping the keys deliveryAreaId,
 * minOrderValue and duration onto differently named properties.
 */
package com.telvinor.android.repositories.deliveryarea.model

import com.google.gson.annotations.SerializedName

data class DeliveryAreaDataModel(
    @SerializedName("deliveryAreaId") val id: String,
    @SerializedName("minOrderValue") val mov: String,
    @SerializedName("duration") val deliveryTime: Int,
    val deliveryCostRanges: List<DeliveryCostRangeDataModel>
)
