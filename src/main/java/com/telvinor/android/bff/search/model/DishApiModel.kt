package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class DishApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("isAvailableForPreOrder")
    val isAvailableForPreOrder: Boolean,
    @SerializedName("nextAvailableHour")
    val nextAvailableHour: String?,
    @SerializedName("restaurant")
    val restaurant: DishRestaurantApiModel
)

/** The restaurant a dish is sold by, as far as the dish row shows it. */
class DishRestaurantApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("primarySlug")
    val primarySlug: String,
    @SerializedName("rating")
    val rating: RatingApiModel,
    @SerializedName("shippingInfoDetails")
    val shippingInfoDetails: ShippingInfoDetailsApiModel
)
