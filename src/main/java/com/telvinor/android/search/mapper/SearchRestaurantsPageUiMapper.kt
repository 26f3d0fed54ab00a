/*
 * Maps one page of restaurant search results: the page totals are copied, and each restaurant goes
 * through SearchRestaurantUiMapper with the same locale, order mode and ETA flag.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import javax.inject.Inject

/**
 * SearchRestaurantsPageUiMapper maps the response coming from the feature search
 * to a response containing the search results to show the data in the UI.
 */
class SearchRestaurantsPageUiMapper @Inject constructor(
    private val searchRestaurantUiMapper: SearchRestaurantUiMapper
) {

    /**
     * languageIso is passed on as the languageCode argument downstream; countryDefaultLanguageIso
     * is passed separately.
     */
    fun mapToUi(
        page: SearchRestaurantsPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageIso: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean
    ): RestaurantPageUiModel {
        // The restaurants keep their order, and both counts come from the page totals rather than
        // the mapped list's size.
        return RestaurantPageUiModel(
            restaurantCount = page.totalRestaurants,
            dishesCount = page.totalDishes,
            restaurants = page.restaurants.map { restaurant ->
                searchRestaurantUiMapper.mapToUi(
                    restaurant = restaurant,
                    countryCode = countryCode,
                    languageCode = languageIso,
                    countryDefaultLanguageIso = countryDefaultLanguageIso,
                    orderMode = orderMode,
                    etaRangeEnabled = etaRangeEnabled
                )
            }
        )
    }
}
