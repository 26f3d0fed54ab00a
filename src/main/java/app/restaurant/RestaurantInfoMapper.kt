/*
 * Turns a restaurant model into its display form. mapRestaurant assembles location, info, id and
 * menu text. mapRestaurantInfo passes opening times to DisplayOpeningTimesMapper, builds the
 * cuisine text and maps an optional colophon whose legal address reuses mapLocation. List fields
 * such as cuisines and menus are flattened into single strings here.
 */
package app.restaurant

import app.restaurant.display.DisplayColophon
import app.restaurant.display.DisplayRestaurant as DisplayRestaurant2
import app.restaurant.display.DisplayRestaurantInfo
import app.restaurant.display.DisplayRestaurantLocation
import restaurant.model.Colophon
import restaurant.model.CuisineType2
import restaurant.model.IntSnapshot
import restaurant.model.Location2
import restaurant.model.Restaurant2
import restaurant.model.RestaurantInfo
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType
import storefront.StoreFrontTypeChecks.isGroceryStoreFront as hidesCuisines

class RestaurantInfoMapper(private val displayOpeningTimesMapper: DisplayOpeningTimesMapper) {
    fun mapRestaurant(restaurant: Restaurant2): DisplayRestaurant2 =
        DisplayRestaurant2(
            mapLocation(restaurant.restaurantInfo.location),
            mapRestaurantInfo(restaurant.restaurantInfo),
            restaurant.restaurantId,
            menuText(restaurant.menus)
        )

    private fun mapLocation(location: Location2): DisplayRestaurantLocation =
        DisplayRestaurantLocation(
            location.address,
            location.postcode,
            location.city,
            location.latitude,
            location.longitude
        )

    private fun mapRestaurantInfo(restaurantInfo: RestaurantInfo) =
        DisplayRestaurantInfo(
            restaurantInfo.name,
            restaurantInfo.email,
            restaurantInfo.description,
            displayOpeningTimesMapper.mapOpeningTimesByService(restaurantInfo.restaurantOpeningTimes),
            restaurantInfo.alcoholLicenseId,
            cuisineText(restaurantInfo.cuisineTypes, restaurantInfo.storeFrontType),
            mapColophon(restaurantInfo.colophon)
        )

    /**
     * A null colophon gives null, and a missing legal name becomes an empty string, while the
     * other fields pass through unchanged.
     */
    private fun mapColophon(colophon: Colophon?): DisplayColophon? = colophon?.let {
        DisplayColophon(
            it.restaurantName,
            it.legalName ?:"",
            it.legalRepresentative,
            it.customerFacingEmail,
            mapLocation(it.legalAddress),
            it.faxNumber,
            it.companyRegister,
            it.companyRegisterNumber,
            it.vatNumber,
            it.disputeResolutionLink,
            it.traderStatusLink
        )
    }

    private fun cuisineText(cuisines: List<CuisineType2>,
                        storeFrontType: StoreFrontType?): String? = if (hidesCuisines(storeFrontType)) {
        null
    } else {
        cuisines.joinToString { it.name }
    }

    /**
     * Menu names go one per line, so menus Lunch and Dinner give "Lunch\nDinner", and no menus
     * give an empty string.
     */
    private fun menuText(menu: List<IntSnapshot>) = menu.map {
        it.name
    }.toList().joinToString("\n")
}
