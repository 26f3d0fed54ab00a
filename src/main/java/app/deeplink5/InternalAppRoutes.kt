package app.deeplink5

import app.deeplink3.RoutingConfig
import app.links.commands.CheckoutPaymentCommand
import app.navigation.DestinationRouter
import app.preferences.AppPreferences
import app.links.commands.HomeCommand

object InternalAppRoutes {
    fun createRouter(
        navigator: DestinationRouter,
        renvaLioPreferences: AppPreferences,
    ): (RoutingConfig) -> Unit = {
        it.apply {
            addSchemes(
                "meals-(.+)",
                // the scheme of the payment's return link (AppUrlScheme, PaymentStatusDeepLink)
                "sample-app-(.+)",
            )
            // This routes only the app's own custom schemes on these hosts.
            addHosts(
                "app-host.example",
                "sample.example",
            )
            // Checkout payment results arrive on this path, and the command is given the app
            // preferences along with the navigator.
            addPath("/paymentStatus") { CheckoutPaymentCommand(navigator, renvaLioPreferences) }
            addPath("/") {
                HomeCommand(
                    navigator,
                )
            }
        }
    }
}
