/*
 * Routes an order-history deep link. A launched coroutine resolves the group order session into
 * user, and the context block registered after it reads user when it runs: order history if the
 * session is active, otherwise the global home destination.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import app.orders.OrderHistoryDestination
import app.order.session.GroupOrderSession
import app.order.session.isActive
import kotlinx.coroutines.launch
import navigation.redirect2.GlobalHomeDestination

class OrderHistoryCommand(
    private val navigator: DestinationRouter
) : DeepLinkHandler() {

    var user: GroupOrderSession? = null

    override fun handle() {
        launch {
            user = controller.resolve(this@OrderHistoryCommand, GroupOrderSession::class)
        }

        setContextBlock { context ->
            if (!user.isActive)
                navigator.route(context, GlobalHomeDestination())
            else
                navigator.route(context, OrderHistoryDestination())
        }
    }
}
