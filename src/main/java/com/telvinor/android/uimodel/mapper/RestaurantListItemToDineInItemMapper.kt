/*
 * Converts each entry of a repository restaurant list into a dine-in list item. Every field is
 * copied one to one except the rating text, which is formatted from the rating count for the given
 * language. The output keeps the input order and size, so an empty list maps to an empty list.
 */
package com.telvinor.android.uimodel.mapper

import com.telvinor.android.asRatingString
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.uimodel.DineInRestaurantListItem

import javax.inject.Inject

class RestaurantListItemToDineInItemMapper @Inject constructor() {

    fun map(language: Language, restaurantsList: RestaurantList): List<DineInRestaurantListItem> =
        restaurantsList.map {
            DineInRestaurantListItem(
                id = it.id,
                name = it.name,
                logoImageUrl = it.logoImageUrl,
                headerImageUrl = it.headerImageUrl,
                ratingCount = it.ratingCount,
                ratingText = it.ratingCount.asRatingString(language),
                ratingStars = it.ratingStars,
                address = it.address
            )
        }
}
