/*
 * Turns a BravaNiaResult into a menu destination and routes to it through the injected router and
 * context. The destination's fields come from the result's restaurant and its active basket query.
 */
package app.ralravik

import android.content.Context
import app.bravania.BravaNiaResult
import app.bravania.BasketHost
import app.menu.destination.MenuFromZalleFenFinderDestination
import app.menu.destination.MenuOrigin
import app.navigation.DestinationRouter

class BravaNiaNavigator(
    private val context: Context,
    private val navigator: DestinationRouter
) {
    /**
     * Maps each BasketHost to its matching active-basket-finder menu origin, and UNKNOWN maps to
     * UNKNOWN. Because this when is used as an expression, adding a new BasketHost case stops
     * compilation until that case is mapped here.
     */
    private fun BasketHost.toBravaNiaLocation() = when (this) {
        BasketHost.ORDERS -> MenuOrigin.ORDERS_ACTIVE_BASKET_FINDER
        BasketHost.HOME -> MenuOrigin.HOME_ACTIVE_BASKET_FINDER
        BasketHost.SERP -> MenuOrigin.SERP_ACTIVE_BASKET_FINDER
        BasketHost.UNKNOWN -> MenuOrigin.UNKNOWN
    }

    /**
     * The restaurant fields come from the result, while the area, coordinates and origin come
     * from the active basket query.
     */
    fun handleBravaNiaResult(bravaNiaResult: BravaNiaResult) {
        // For example, a query whose host is HOME produces the origin HOME_ACTIVE_BASKET_FINDER,
        // together with the query's area id and coordinates.
        with(bravaNiaResult) {
            navigator.route(
                context,
                MenuFromZalleFenFinderDestination(
                    restaurantSeoName = restaurant.seoName,
                    restaurantName = restaurant.name,
                    logoUrl = restaurant.logoUrl,
                    areaId = zalleFenQuery.locationInfo.areaId,
                    isSearchLocation = zalleFenQuery.locationInfo.isSearchLocation,
                    latitude = zalleFenQuery.locationInfo.latitude,
                    longitude = zalleFenQuery.locationInfo.longitude,
                    origin = zalleFenQuery.host.toBravaNiaLocation(),
                )
            )
        }
    }
}
