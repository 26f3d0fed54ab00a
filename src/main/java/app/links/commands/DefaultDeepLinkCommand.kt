/*
 * Handles a deep link by registering a context block that always routes to the points
 * terms-and-conditions web destination.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import navigation.destinations.PointsTermsAndConditionsWebDestination

class DefaultDeepLinkCommand(
    val navigator: DestinationRouter
) : DeepLinkHandler() {

    override fun handle() {
        setContextBlock { context ->
            navigator.route(context, PointsTermsAndConditionsWebDestination)
        }
    }
}
