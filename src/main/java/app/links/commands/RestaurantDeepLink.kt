/*
 * Maps a link made of an SEO name and a page name to the matching restaurant menu, info or reviews
 * destination. handle returns without navigating when either segment is missing or the page name
 * is unknown. When the SEO name fails validation, it records an exception and sends the user to
 * the global home destination.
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

// Link whose path is [SEO_NAME]/[PAGE], where the page is menu, info or reviews
internal class RestaurantDeepLink(
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
) : DeepLinkHandler() {

    private val seoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)

    enum class RestaurantScreen(val screenName: String) {
        Menu("menu"),
        Info("info"),
        Reviews("reviews");

        companion object {
            /**
             * Lookup from each page name to its screen, so fromScreenName gives null for any other
             * name, such as "photos".
             */
            private val map = values().associateBy(RestaurantScreen::screenName)
            fun fromScreenName(screenName: String) = map[screenName]
        }
    }

    override fun handle() {
        withContext {
            val activity = it as Activity
            val seoNameSlug = seoNameSlug ?: return@withContext
            if (!seoNameSlug.isValidSeoName()) {
                crashLogger.recordException(
                    IllegalArgumentException("Deep link failed validation - uri:$uri"))
                navigator.route(it, GlobalHomeDestination())
                return@withContext
            }
            val restaurantPageSlug = restaurantPageSlug ?: return@withContext
            val destination: NavigationDestination? = when (RestaurantScreen.fromScreenName(restaurantPageSlug)) {
                RestaurantScreen.Menu -> MenuFromDeepLinkDestination(seoNameSlug)
                RestaurantScreen.Info -> RestaurantInfoDeepLink(seoNameSlug)
                RestaurantScreen.Reviews -> ReviewsDeepLinkDestination(seoNameSlug)
                null -> null
            }
            if (destination == null) return@withContext
            // When this activity is the task root, the global home destination is stacked before
            // the target, for example home then the reviews screen. Otherwise only the target is
            // routed.
            navigator.route(
                it,
                if (activity.isTaskRoot) stackOf(listOf(GlobalHomeDestination(), destination)) else destination)
        }
    }
}
