/*
 * Builds the analytics item for one dish search result, tagging it as a dish with its list
 * position and its restaurant as affiliation.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SearchItemTrackingModel
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.search.model.DishUiModel

import javax.inject.Inject

class DishItemTrackingMapper @Inject constructor() {
    fun map(dish: DishUiModel, index: Int): SearchItemTrackingModel {
        // The index passes through unchanged, so callers decide the position counting.
        return SearchItemTrackingModel(
            id = dish.id,
            name = dish.dishName,
            index = index,
            itemCategory = SearchType.DISHES,
            affiliation = dish.restaurantId,
        )
    }
}
