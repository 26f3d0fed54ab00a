/*
 * Converts one restaurant search result into its card model. Ratings are formatted for the
 * language, and the badge text appears only for restaurants flagged as new. Cuisine names are
 * joined into one line, the status goes through SearchItemStatusUiMapper, and the rows under the
 * card come from AdditionalInfoUiMapper. The ETA range reaches AdditionalInfoUiMapper only when
 * etaRangeEnabled is true.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.search.models.CuisineDomainModel
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.search.model.RestaurantUiModel
import javax.inject.Inject

/**
 * SearchRestaurantUiMapper maps restaurant object located in the feature search [SearchRestaurantDomainModel]
 * into a UI restaurant item [RestaurantUiModel]
 */
class SearchRestaurantUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val badgeUiMapper: BadgeUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper
) {

    /**
     * With etaRangeEnabled false the ETA is passed as null, so the time row shows the restaurant's
     * duration. The arguments are named, so their order below need not match the declaration.
     */
    @Suppress("LongParameterList")
    fun mapToUi(
        restaurant: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        orderMode: OrderModeDomainEnum,
        etaRangeEnabled: Boolean
    ): RestaurantUiModel {
        // totalRatings is null when the rating count is zero or negative. Cuisines are joined with
        // ", ", so ["Pizza", "Sushi"] becomes "Pizza, Sushi", and an empty list gives an empty
        // string.
        return RestaurantUiModel(
            id = restaurant.id,
            name = restaurant.name,
            logoUrl = restaurant.logoUrl,
            restaurantRating = restaurant.rating.asRating(languageCode),
            totalRatings = restaurant.ratingCount
                .takeIf { it > 0 }
                ?.let { it.asRatingString(languageCode) },
            badgeText = badgeUiMapper.mapToUi(restaurant),
            cuisines = restaurant.cuisineTypes.joinToString(", ", transform = ::mapToUiCuisineType),
            status = searchItemStatusUiMapper.mapToUi(restaurant.status),
            additionalInfo = additionalInfoUiMapper.mapToUi(
                orderMode = orderMode,
                countryCode = countryCode,
                status = restaurant.status,
                duration = restaurant.duration,
                deliveryFeeDefault = restaurant.deliveryFeeDefault,
                minOrderValue = restaurant.minOrderValue,
                address = restaurant.address,
                distanceMetres = restaurant.distanceMetres,
                etaDomainModel = if (etaRangeEnabled) restaurant.eta else null,
                languageCode = languageCode,
                countryDefaultLanguageIso = countryDefaultLanguageIso
            )
        )
    }

    /** A cuisine as the card lists it: the name the search returns. */
    private fun mapToUiCuisineType(cuisine: CuisineDomainModel): String = cuisine.name
}
