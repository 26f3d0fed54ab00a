/*
 * Holds the parts of a restaurant list result built by the remote data source: the resolved
 * searched location, optional sub-areas, the converted restaurant list and a banner message.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage

class RestaurantListResponse(
    val searchedLocation: RestaurantListAddress?,
    val subareas: List<RestaurantListSubArea>?,
    val restaurantsList: RestaurantList?,
    val bannerMessage: RestaurantListBannerMessage?
)
