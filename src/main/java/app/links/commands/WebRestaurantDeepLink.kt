/*
 * Turns a web link whose first segment starts with "restaurants-" into a menu, info or reviews
 * destination for the restaurant named after that prefix. The page segment is mapped through
 * WebScreen, which never yields null, so every valid SEO name leads to a destination. A missing or
 * badly formed first segment throws inside handle, and the catch records it with the crash logger
 * and routes to the global home destination.
 */
package app.links.commands

import android.app.Activity
import app.crashlog.CrashLogger
import app.deeplink3.DeepLinkHandler
import app.destinations.reviews.ReviewsDeepLinkDestination
import app.links.validation.isValidSeoName
import app.menu.destination.MenuFromDeepLinkDestination
import app.nav.destination.stackOf
import app.navigation.DestinationRouter
import navigation.NavigationDestination
import deeplink.restaurant.RestaurantInfoDeepLink
import navigation.redirect2.GlobalHomeDestination

// Web link whose first path segment is restaurants-[SEO_NAME], optionally followed by
// menu or reviews; any other page opens the restaurant info
internal class WebRestaurantDeepLink(
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
) : DeepLinkHandler() {

    private val seoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)
    private val utmCampaign by queryParam("utm_campaign")

    enum class WebScreen(val screenName: String?) {
        Menu("menu"),
        Reviews("reviews"),
        Info(null);

        companion object {
            fun fromScreenName(screenName: String?): WebScreen {
                // A null page matches Info because Info's name is null, and an unknown name such
                // as "photos" also falls back to Info.
                return values().firstOrNull { it.screenName == screenName } ?: Info
            }
        }
    }

    override fun handle() {
        withContext {
            val activity = it as Activity
            // For "restaurants-pizza-place", replaceBefore drops everything before the first dash
            // to give "-pizza-place", and removePrefix then leaves "pizza-place".
            try {
                // Strips the "restaurants" prefix and its dash to get the SEO name
                val seoNameSlug = seoNameSlug
                    ?.takeIf { it.startsWith("restaurants-") }
                    ?.replaceBefore("-", "")
                    ?.removePrefix("-")
                    ?.takeIf { it.isValidSeoName() }
                    ?: throw IllegalArgumentException("Web deep link failed validation - uri:$uri")
                val restaurantPageSlug = restaurantPageSlug

                val destination: NavigationDestination = when (WebScreen.fromScreenName(restaurantPageSlug)) {
                    // Only the menu destination carries the utm_campaign value, which is empty
                    // when the parameter is absent.
                    WebScreen.Menu -> MenuFromDeepLinkDestination(seoNameSlug, utmCampaign ?: "")
                    WebScreen.Info -> RestaurantInfoDeepLink(seoNameSlug)
                    WebScreen.Reviews -> ReviewsDeepLinkDestination(seoNameSlug)
                }

                if (activity.isTaskRoot) {
                    navigator.route(activity, stackOf(GlobalHomeDestination(), destination))
                } else {
                    navigator.route(activity, destination)
                }
            } catch (e: IllegalArgumentException) {
                crashLogger.recordException(e)
                navigator.route(activity, GlobalHomeDestination())
            }
        }
    }
}
