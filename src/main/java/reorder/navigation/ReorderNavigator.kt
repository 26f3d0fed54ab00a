/*
 * Sends the user to a destination through DestinationRouter: the login screen, a restaurant menu
 * for reordering, or the reorder screen itself. Both reorder paths read the order's restaurant
 * info and the resolved location. When that location has no geo position, latitude and longitude
 * are passed as null.
 */
package reorder.navigation

import android.content.Context
import account.destination.LoginDestination
import app.checkout.model.Order
import app.menu.destination.MenuFromDineInDestination
import app.menu.destination.MenuFromOrderDestination
import app.navigation.DestinationRouter
import app.order.support.isDineIn
import checkout.model.ResolvedLocation
import com.renvalio.navigation.destinations.reorder.ReorderDestination

class ReorderNavigator(private val navigator: DestinationRouter) {

    fun openDefault(context: Context) {
        navigator.route(context, LoginDestination())
    }

    fun openReorderFlow(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        with(order.restaurantInfo) {
            val restaurantSeoName = seoName

            // Dine-in orders open the dine-in menu only when the restaurant has a seo name. A
            // dine-in order with an empty seo name falls through to MenuFromOrderDestination, and
            // so do all other orders.
            if (isDineIn(order) && restaurantSeoName.isNotEmpty()) {
                navigator.route(context, MenuFromDineInDestination(restaurantSeoName, ""))
            } else {
                // If the restaurant images or their thumbnail are missing, the image uri is an
                // empty string rather than null.
                navigator.route(
                    context,
                    MenuFromOrderDestination(
                        restaurantSeoName,
                        displayName,
                        restaurantImages?.thumbnail?.uri.orEmpty(),
                        resolvedLocation.postcode,
                        resolvedLocation.isSearchLocation,
                        resolvedLocation.geoPosition?.latitude,
                        resolvedLocation.geoPosition?.longitude
                    )
                )
            }
        }
    }

    /**
     * Always routes with fromReorderTile set to false.
     */
    fun openReorderDestination(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        // Order and restaurant identifiers come from the order. The postcode, search-location flag
        // and coordinates are copied from the resolved location into LocationParams.
        navigator.route(
            context,
            ReorderDestination(
                orderId = order.id,
                friendlyOrderId = order.friendlyId,
                restaurantId = order.restaurantInfo.id,
                restaurantSeoName = order.restaurantInfo.seoName,
                fromReorderTile = false,
                locationParams = ReorderDestination.LocationParams(
                    bestPostcode = resolvedLocation.postcode,
                    isSearchLocation = resolvedLocation.isSearchLocation,
                    latitude = resolvedLocation.geoPosition?.latitude,
                    longitude = resolvedLocation.geoPosition?.longitude
                )
            )
        )
    }
}
