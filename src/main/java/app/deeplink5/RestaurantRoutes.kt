/*
 * Registers restaurant deep links on custom meals-(.+) schemes with the restaurant host. Menu,
 * info and reviews paths build a RestaurantDeepLink, and a catch-all pattern is mapped to
 * InternationalDeepLinkCommand.
 */
package app.deeplink5

import app.crashlog.CrashLogger
import app.deeplink3.RoutingConfig
import app.links.commands.InternationalDeepLinkCommand
import app.links.commands.RestaurantDeepLink
import app.navigation.DestinationRouter

object RestaurantRoutes {

    fun createRouter(
        navigator: DestinationRouter,
        crashLogger: CrashLogger,
    ): (RoutingConfig) -> Unit = {
        it.apply {
            addSchemes(
                "meals-(.+)",
            )
            addHosts(
                "restaurant",
            )
            addPaths("/.+/menu", "/.+/info", "/.+/reviews") {
                RestaurantDeepLink(navigator, crashLogger)
            }
            // The .* pattern also matches the three restaurant paths above, so which command
            // handles those depends on how RoutingConfig resolves overlapping patterns.
            addPath(".*") {
                InternationalDeepLinkCommand(
                    navigator,
                    crashLogger,
                )
            }
        }
    }
}
