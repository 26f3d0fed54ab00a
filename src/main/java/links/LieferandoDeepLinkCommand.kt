/*
 * Routes a restaurant deep link. It reads an SEO name from a path segment chosen at construction
 * and validates it, then picks the menu, info or reviews screen from the URI fragment. A missing
 * or invalid name falls back to the global home destination. Invalid names and unknown fragments
 * are also reported to the crash logger. All routing happens inside the context block that handle
 * registers, and that block casts the context to an Activity.
 */
package links

import android.app.Activity
import app.crashlog.CrashLogger
import app.deeplink3.DeepLinkHandler
import app.links.commands.RestaurantDeepLink
import app.links.validation.isValidSeoName
import app.menu.destination.MenuFromDeepLinkDestination
import app.destinations.reviews.ReviewsDeepLinkDestination
import app.nav.destination.stackOf
import app.navigation.DestinationRouter
import deeplink.restaurant.RestaurantInfoDeepLink
import navigation.NavigationDestination
import navigation.redirect2.GlobalHomeDestination

class LieferandoDeepLinkCommand(
    private val navigator: DestinationRouter,
    private val crashLogger: CrashLogger,
    seoNamePathSegmentIndex: Int
) : DeepLinkHandler() {
    companion object {
        val supportedPaths: Array<String>
            get() = arrayOf("/en")
    }

    /**
     * The segment index comes from the constructor, so the same class can read the name from
     * different positions in the path.
     */
    private val seoName: String? by pathSegment(seoNamePathSegmentIndex)

    private fun createDestination(
        uriFragment: String?,
        seoName: String,
    ): NavigationDestination {
        // A link with no fragment opens the menu directly.
        uriFragment ?: return MenuFromDeepLinkDestination(seoName)
        return when (RestaurantDeepLink.RestaurantScreen.Companion.fromScreenName(
            uriFragment,
        )) {
            RestaurantDeepLink.RestaurantScreen.Menu -> MenuFromDeepLinkDestination(seoName)
            RestaurantDeepLink.RestaurantScreen.Info -> RestaurantInfoDeepLink(seoName)
            RestaurantDeepLink.RestaurantScreen.Reviews -> ReviewsDeepLinkDestination(seoName)
            // An unrecognised fragment is logged but still falls back to the menu instead of
            // failing.
            null -> {
                crashLogger.recordException(
                    IllegalArgumentException(
                        "[Lieferando] Menu page target destination unknown - destination (URI fragment):$uriFragment",
                    ),
                )
                MenuFromDeepLinkDestination(seoName)
            }
        }
    }

    private fun openHome(activity: Activity) {
        navigator.route(activity, GlobalHomeDestination())
    }

    private fun openDestination(
        activity: Activity,
        destination: NavigationDestination,
    ) {
        navigator.route(
            activity,
            if (activity.isTaskRoot) {
                stackOf(listOf(GlobalHomeDestination(), destination))
            } else {
                destination
            },
        )
    }

    override fun handle() {
        setContextBlock { context ->
            val activity = context as Activity
            // Copied to a local so the delegated property is read once and can be smart-cast after
            // the null check.
            val seoName = seoName
            if (seoName != null) {
                if (isValidSeoName(seoName)) {
                    openDestination(activity, createDestination(uri.fragment, seoName))
                } else {
                    crashLogger.recordException(
                        IllegalArgumentException(
                            "[Lieferando] Deep link failed validation - uri:${uri}",
                        ),
                    )
                    openHome(activity)
                }
            } else {
                openHome(activity)
            }
        }
    }
}
