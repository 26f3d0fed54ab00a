/*
 * Routes a points deep link. When the points feature is enabled, it opens the points web page. If
 * the dispatcher activity is the task root, it opens a stack with the offers list beneath the
 * points page so that back navigation has a screen to return to. When the feature is disabled, it
 * opens the offers list alone.
 */
package app.links.commands

import android.content.Context
import app.deeplink3.DeepLinkHandler
import app.feature.PointsFeature
import app.nav.destination.stackOf
import app.navigation.DestinationRouter
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import navigation.destinations.OffersListDestination
import navigation.destinations.PointsWebDestination

class PointsDeepLinkCommand(
    private val navigator: DestinationRouter,
    private val pointsFeature: PointsFeature
) : DeepLinkHandler() {

    /**
     * Precondition: the context must be a GlobalDeepLinkDispatcherActivity, or the cast throws
     * ClassCastException.
     */
    private fun Context.isTaskRoot(): Boolean {
        return (this as GlobalDeepLinkDispatcherActivity).isTaskRoot
    }

    override fun handle() {
        setContextBlock { context ->
            if (pointsFeature.isEnabled()) {
                navigator.route(
                    context,
                    if (context.isTaskRoot())
                        stackOf(OffersListDestination(), PointsWebDestination)
                    else
                        PointsWebDestination
                )
            } else {
                navigator.route(context, OffersListDestination())
            }
        }
    }

    companion object {
        /**
         * Paths that end in /punkte or /points, with any prefix allowed by the leading .*.
         */
        val patterns = arrayOf(
            ".*/punkte",
            ".*/points"
        )
    }
}
