/*
 * Builds the analytics item for one restaurant search result, tagging it as a restaurant with its
 * list position.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SearchItemTrackingModel
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.search.model.RestaurantUiModel

import javax.inject.Inject

class RestaurantItemTrackingMapper @Inject constructor() {
    fun map(restaurant: RestaurantUiModel, index: Int): SearchItemTrackingModel {
        // The restaurant's own id fills both id and affiliation, so restaurant items carry the
        // same value in both fields.
        return SearchItemTrackingModel(
            id = restaurant.id,
            name = restaurant.name,
            index = index,
            itemCategory = SearchType.RESTAURANTS,
            affiliation = restaurant.id,
        )
    }
}
