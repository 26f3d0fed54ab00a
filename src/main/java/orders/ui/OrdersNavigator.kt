package orders.ui

import androidx.navigation.NavController

/*
 * A class enclosing navigation for order screens
 */
class OrdersNavigator(private val navController: NavController) {

    /**
     * When isDualPane is true, the back stack is popped to the graph's start destination;
     * otherwise it is popped to the history screen, so repeated detail opens never stack up.
     */
    fun navigateToDetails(orderId: String, isDualPane: Boolean) {
        // The raw order id replaces the placeholder as is, so an id containing a slash would
        // change the route's segment count.
        val route = OrderScreen.DETAILS.screenRoute.replace("{orderId}", orderId)
        navController.navigate(route) {
            if (isDualPane) {
                // Pop back to the start destination of the navigation graph
                popUpTo(navController.graph.startDestinationId)
            } else {
                // Pop back to the order history screen
                popUpTo(OrderScreen.HISTORY.screenRoute)
            }
        }
    }

    fun navigateToReceipt(orderId: String, isConfirmationScreen: Boolean) {
        // The Boolean becomes the literal text "true" or "false" in the path.
        val route = OrderScreen.RECEIPT.screenRoute.replace("{orderId}", orderId)
            .replace("{isConfirmationScreen}", isConfirmationScreen.toString())
        // Pops back to the details pattern route, so a receipt is never stacked on another
        // receipt.
        navController.navigate(route) {
            // Pop back to the order details screen
            popUpTo(OrderScreen.DETAILS.screenRoute)
        }
    }

    /**
     * Placeholders in braces must match the names passed to replace in the navigate methods.
     */
    enum class OrderScreen(val screenRoute: String) {
        HISTORY(screenRoute = "order_history"),
        DETAILS(screenRoute = "order_details/{orderId}"),
        CONFIRMATION(screenRoute = "order_confirmation/{orderId}"),
        RECEIPT(screenRoute = "receipt/{orderId}/{isConfirmationScreen}")
    }

    companion object
}
