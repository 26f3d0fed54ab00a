/*
 * Works out the location label and coordinates for an order by combining the user's latest recent
 * search with the order's restaurant and delivery addresses. The label and the coordinates are
 * resolved independently, each with its own priority order. The result counts as a search location
 * when either of them came from the recent search.
 */
package app.orders.tracking

import javax.inject.Inject
import app.checkout.model.GeoPosition
import app.checkout.model.Order
import checkout.model.ResolvedLocation
import countryorders.CountryOrdersConfig
import app.geocoding.RecentSearch
import usecase.GetLatestRecentSearchUseCase

class ResolvedLocationUseCase @Inject constructor(
    private val countryOrdersConfig: CountryOrdersConfig,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
) {
    suspend fun resolveLocation(order: Order): ResolvedLocation {
        val mostRecentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
        val (validatedLocation, locationName) = resolveLocationLabel(order, mostRecentSearch)
        val (coordinatesUsed, resolvedLocation) = resolveCoordinates(
            order,
            mostRecentSearch
        )
        return ResolvedLocation(
            postcode = locationName,
            isSearchLocation = validatedLocation || coordinatesUsed,
            geoPosition = resolvedLocation
        )
    }

    private fun resolveLocationLabel(
        orderModel: Order,
        mostRecentSearch: RecentSearch?
    ): Pair<Boolean, String> {
        val restaurantName = buildRestaurantSlug(orderModel)
        val searchedLabel = mostRecentSearch?.postcode
        val orderRestaurantPostcode = orderModel.restaurantInfo.postalAddress.postalCode
        val orderConsumerPostcode = orderModel.consumerInfo.deliveryAddress.postalCode

        // Priority runs from the restaurant slug when the country requires postcode validation, to
        // the searched postcode, to the consumer postcode, to the restaurant postcode when the
        // consumer one is empty. Only the searched branch reports true.
        return when {
            countryOrdersConfig.requirePostcodeValidation &&
                !restaurantName.isNullOrEmpty() -> false to restaurantName

            !searchedLabel.isNullOrEmpty() -> true to searchedLabel

            orderConsumerPostcode.isEmpty() -> false to orderRestaurantPostcode

            else -> false to orderConsumerPostcode
        }
    }

    /**
     * Returns null unless both a place and a postcode exist, and locality wins over city; for
     * example, postcode "AB1 2CD" with locality "Old Town" gives "ab1-2cd-old-town".
     */
    private fun buildRestaurantSlug(orderModel: Order): String? {
        val restaurantInfo = orderModel.restaurantInfo
        val city = restaurantInfo.postalAddress.city
        val locality = restaurantInfo.postalAddress.locality
        val postalCode = restaurantInfo.postalAddress.postalCode
        val place = if (locality.isNotEmpty()) locality else city
        return place
            .takeIf { place.isNotEmpty() && postalCode.isNotEmpty() }
            ?.let { "${postalCode.toSlug()}-${it.toSlug()}" }
    }

    private fun resolveCoordinates(
        orderModel: Order,
        mostRecentSearch: RecentSearch?
    ): Pair<Boolean, GeoPosition?> {
        val restaurantLocation = orderModel.restaurantInfo.postalAddress.location
        val consumerLocation = orderModel.consumerInfo.deliveryAddress.location
        // Search coordinates win whenever they are valid. Otherwise the delivery location is used,
        // then the restaurant location, which may still be null.
        return if (mostRecentSearch?.hasValidCoordinates() == true) {
            true to GeoPosition(
                latitude = mostRecentSearch.latitude,
                longitude = mostRecentSearch.longitude
            )
        } else {
            false to (consumerLocation ?: restaurantLocation)
        }
    }

    /**
     * Rejects Double.MAX_VALUE in either coordinate and the exact point 0,0; a search at latitude
     * 0 with a nonzero longitude still counts as valid.
     */
    private fun RecentSearch.hasValidCoordinates(): Boolean =
        latitude.isFiniteCoordinate() &&
            longitude.isFiniteCoordinate() &&
            (latitude != 0.0 || longitude != 0.0)

    private fun Double.isFiniteCoordinate(): Boolean =
        this != Double.MAX_VALUE

    /**
     * Only plain spaces become hyphens, so "a  b" gives "a--b", and tabs stay as they are.
     */
    private fun String.toSlug(): String {
        return trim().replace(" ", "-").lowercase()
    }
}
