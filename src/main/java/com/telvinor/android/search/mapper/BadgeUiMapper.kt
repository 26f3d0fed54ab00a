package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import javax.inject.Inject

/**
 * BadgeUiMapper maps restaurant object located in the feature search [SearchRestaurantDomainModel]
 * into a UI restaurant item badge [String?]
 */
class BadgeUiMapper @Inject constructor() {

    /**
     * Returns the translated "new" label for new restaurants and null otherwise, so that only new
     * restaurants get a badge.
     */
    fun mapToUi(restaurant: SearchRestaurantDomainModel): String? {
        return if (restaurant.isNew) {
            TextProvider.get("restaurants", "restaurant", "new")
        } else {
            null
        }
    }
}
