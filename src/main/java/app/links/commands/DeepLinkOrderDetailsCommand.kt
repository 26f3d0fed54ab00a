/*
 * Routes an order deep link to one order's details when the orderID query parameter is non-empty,
 * and otherwise to order history. handle() launches a coroutine that stores a resolved
 * GroupOrderSession in order, but the registered routing block reads only orderId.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import app.orders.OrderDetailsDestination
import app.orders.OrderHistoryDestination
import app.order.session.GroupOrderSession
import kotlinx.coroutines.launch

class DeepLinkOrderDetailsCommand(
    private val navigator: DestinationRouter,
) : DeepLinkHandler() {
    private var order: GroupOrderSession? = null
    private val orderId: String? by queryParam("orderID")

    /**
     * Null and empty both count as absent, so a link with an empty orderID opens order history.
     */
    private fun isOrderIdPresent() = orderId.isNullOrEmpty().not()

    override fun handle() {
        launch {
            order = controller.resolve<GroupOrderSession>(this@DeepLinkOrderDetailsCommand)
        }

        setContextBlock { context ->
            when (this@DeepLinkOrderDetailsCommand.isOrderIdPresent()) {
                true ->
                    this@DeepLinkOrderDetailsCommand.navigator.route(
                        context,
                        OrderDetailsDestination(this@DeepLinkOrderDetailsCommand.orderId.orEmpty()),
                    )
                false ->
                    this@DeepLinkOrderDetailsCommand.navigator.route(
                        context,
                        OrderHistoryDestination(),
                    )
            }
        }
    }
}
