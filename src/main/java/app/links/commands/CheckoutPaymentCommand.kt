/*
 * Picks where a checkout payment link leads: handle() asks the app preferences whether the
 * external browser flow is on, then registers a block that routes to either the payment
 * destination or the customer details destination.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import navigation.NavigationDestination
import altevio.CustomerDetailsDestination
import altevio.InitiatePaymentChromeTabDestination
import app.preferences.AppPreferences

/**
 * Defines a  command for handling the checkout payment deep link
 */

class CheckoutPaymentCommand(
    private val navigator: DestinationRouter,
    private val renvaLioPreferences: AppPreferences,
) : DeepLinkHandler() {

    private val status: String? by queryParam()
    private val orderId: String? by queryParam()

    override fun handle() {
        // Chosen once when handle() runs, not when the block runs; both options get the full link,
        // orderId and status, and either value may be null.
        val destination: NavigationDestination =
            if (renvaLioPreferences.isCheckoutPaymentFlowExternalBrowserUsed()) {
                InitiatePaymentChromeTabDestination(
                    uri.toString(),
                    orderId,
                    status,
                )
            } else {
                CustomerDetailsDestination(
                    uri.toString(),
                    orderId,
                    status,
                )
            }

        setContextBlock {
            navigator.route(it, destination)
        }
    }
}
