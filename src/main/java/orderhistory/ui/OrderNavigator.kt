/*
 * Opens screens from order history: one call routes straight through the injected router, and the
 * rest go through a reorder navigator built over that same router, passing the order and resolved
 * location on.
 */
package orderhistory.ui

import javax.inject.Inject
import android.content.Context
import app.checkout.model.Order
import app.navigation.DestinationRouter
import checkout.model.ResolvedLocation
import navigation.redirect2.GlobalHomeDestination
import reorder.navigation.ReorderNavigator

class OrderNavigator @Inject constructor(
    private val navigator: DestinationRouter
) {
    /**
     * Built here rather than injected, so it always wraps the same router.
     */
    private val orderTrackingNavigator: ReorderNavigator =
        ReorderNavigator(navigator)

    /**
     * Routes to the global home destination.
     */
    fun openSupport(context: Context) {
        navigator.route(context, GlobalHomeDestination())
    }
    /**
     * Opens the reorder navigator's default destination.
     */
    fun openLogin(context: Context) {
        orderTrackingNavigator.openDefault(context)
    }

    fun openTrackingWithLocation(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        orderTrackingNavigator.openReorderFlow(context, order, resolvedLocation)
    }

    fun openOrderRoute(context: Context, order: Order, resolvedLocation: ResolvedLocation) {
        orderTrackingNavigator.openReorderDestination(context, order, resolvedLocation)
    }
}
