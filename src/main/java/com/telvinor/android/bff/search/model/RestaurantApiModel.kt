package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class RestaurantApiModel(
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
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("cuisineTypes")
    val cuisineTypes: List<CuisineApiModel>,
    @SerializedName("rating")
    val rating: RatingApiModel,
    @SerializedName("shippingInfoDetails")
    val shippingInfoDetails: ShippingInfoDetailsApiModel,
    @SerializedName("supports")
    val supports: SupportsApiModel
)
