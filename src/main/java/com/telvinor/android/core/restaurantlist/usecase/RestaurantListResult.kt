/*
 * Bundles what one restaurant-list load can return: the resolved address, the list, sub-areas, a
 * banner and an emergency message.
 */
package com.telvinor.android.core.restaurantlist.usecase

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage
import com.telvinor.android.repositories.service.EmergencyMessage

/**
 * Every field is nullable, so consumers must handle any part being absent.
 */
data class RestaurantListResult(
    val location: RestaurantListAddress?,
    val list: RestaurantList?,
    val subAreas: List<RestaurantListSubArea>?,
    val bannerMessage: RestaurantListBannerMessage?,
    val emergencyMessage: EmergencyMessage?
)
