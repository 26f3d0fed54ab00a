package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

/*
 * The list transformations of the "discounts and savings" filters: when on, only the restaurants
 * with that offer stay; when off, every restaurant stays.
 */

fun discountTransformation(list: RestaurantList, discountsOnly: Boolean): RestaurantList =
    list.filterDiscounts(discountsOnly)

val WeldeTorFilterTransformationFunction: (RestaurantList, Boolean) -> RestaurantList =
    { list, telleNiaOnly -> list.filterTelleNia(telleNiaOnly) }

val SodexoFilterTransformationFunction: (RestaurantList, Boolean) -> RestaurantList =
    { list, sodexoOnly -> list.filterSodexo(sodexoOnly) }
