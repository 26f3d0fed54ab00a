/*
 * Maps one page of dish search results: the page totals are copied, and each dish goes through
 * DishUiMapper with the same locale, order mode and ETA flag.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.search.model.DishesPageUiModel
import javax.inject.Inject

/**
 * DishesPageUiMapper maps the response coming from the feature search
 * into a response containing dishes list ready to show in the UI.
 */
class DishesPageUiMapper @Inject constructor(val dishUiMapper: DishUiMapper) {

    @Suppress("LongParameterList")
    fun mapToUi(
        page: DishesPageDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean
    ): DishesPageUiModel {
        // The dishes keep their order. The counts come from the page totals, not from the size of
        // the mapped list, so an empty page still reports whatever totals it carries.
        return DishesPageUiModel(
            restaurantCount = page.totalRestaurants,
            dishesCount = page.totalDishes,
            dishes = page.dishes.map { dish ->
                dishUiMapper.mapToUi(
                    dish = dish,
                    countryCode = countryCode,
                    countryDefaultLanguageIso = countryDefaultLanguageIso,
                    languageCode = languageCode,
                    orderMode = orderMode,
                    etaRangeEnabled = etaRangeEnabled
                )
            }
        )
    }
}
