/*
 * Holds the shipping details Gson reads from a search response, with each JSON key equal to its
 * property name.
 */
package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ShippingInfoDetailsApiModel(
    @SerializedName("isOpenForOrder")
    val isOpenForOrder: Boolean,
    @SerializedName("isOpenForPreorder")
    val isOpenForPreorder: Boolean,
    @SerializedName("nextOpeningHour")
    val nextOpeningHour: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("deliveryFeeDefault")
    val deliveryFeeDefault: BigDecimal,
    @SerializedName("minOrderValue")
    val minOrderValue: BigDecimal,
    @SerializedName("distanceMetres")
    val distanceMetres: Int?,
    @SerializedName("durationRange") val durationRange: DurationRangeApiModel
)
