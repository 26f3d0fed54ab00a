package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

/** One page of search results; the list not asked for (see the select parameter) comes back empty. */
class SearchApiModel(
    @SerializedName("page")
    val page: Int,
    @SerializedName("totalPagesRestaurants")
    val totalPagesRestaurants: Int,
    @SerializedName("totalPagesDishes")
    val totalPagesDishes: Int,
    @SerializedName("totalRestaurants")
    val totalRestaurants: Int,
    @SerializedName("totalDishes")
    val totalDishes: Int,
    @SerializedName("restaurants")
    val restaurants: List<RestaurantApiModel>?,
    @SerializedName("dishes")
    val dishes: List<DishApiModel>?
)
