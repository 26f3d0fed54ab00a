/*
 * Converts one dish search result into its card model. Price and ratings are formatted for the
 * given locale, and the status goes through SearchItemStatusUiMapper. The rows under the card come
 * from AdditionalInfoUiMapper, fed with the restaurant fields carried on the dish. The ETA range
 * reaches that mapper only when etaRangeEnabled is true; otherwise the time row falls back to the
 * dish's duration.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

/**
 * DishUiMapper maps dish object [DishDomainModel] coming from the feature search
 * into an UI item [DishUiModel]
 */
class DishUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper
) {

    @Suppress("LongParameterList")
    fun mapToUi(
        dish: DishDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean
    ): DishUiModel {
        // Status, duration, fee, minimum order, address and distance all describe the dish's
        // restaurant. Passing null ETA when the flag is off makes DeliveryTimeUiMapper use the
        // duration.
        val additionalInfo = additionalInfoUiMapper.mapToUi(
            orderMode = orderMode,
            countryCode = countryCode,
            languageCode = languageCode,
            countryDefaultLanguageIso = countryDefaultLanguageIso,
            status = dish.status,
            duration = dish.duration,
            deliveryFeeDefault = dish.deliveryFeeDefault,
            minOrderValue = dish.minOrderValue,
            address = dish.restaurantAddress,
            distanceMetres = dish.distanceMetres,
            etaDomainModel = if (etaRangeEnabled) dish.eta else null
        )
        // isFavorite and isNew are false for every dish, whatever the input.
        // restaurantTotalRatings is null when the rating count is zero or negative, so a count of
        // 0 gives null and 12 gives its formatted string.
        return DishUiModel(
            id = dish.id,
            dishName = dish.name,
            restaurantId = dish.restaurantId,
            restaurantName = dish.restaurantName,
            price = dish.price.asCurrencyString(
                countryIsoCode = countryCode,
                languageIsoCode = languageCode,
                countryDefaultLanguageIso = countryDefaultLanguageIso
            ),
            logoUrl = dish.imageUrl,
            restaurantRating = dish.restaurantRating.asRating(languageCode),
            restaurantTotalRatings = dish.restaurantRatingCount
                .takeIf { it > 0 }
                ?.let { it.asRatingString(languageCode) },
            isFavorite = false,
            isNew = false,
            additionalInfo = additionalInfo,
            status = searchItemStatusUiMapper.mapToUi(dish.status)
        )
    }
}
