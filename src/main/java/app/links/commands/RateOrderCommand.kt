/*
 * Handles an order-rating deep link. It takes the order id from a path segment, falling back to an
 * orderId query parameter, then in a coroutine resolves the group order session and fetches order
 * tracking. The context block later reads those two stored results to build a back stack rooted at
 * the global home screen: order history on an error, or order details marked as coming from the
 * review link on success.
 */
package app.links.commands

import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import navigation.NavigationDestination
import app.nav.destination.stackOf
import app.order.api.OrderApi
import app.orders.OrderDetailsDestination
import app.orders.OrderHistoryDestination
import app.order.session.GroupOrderSession
import app.order.session.isActive
import app.result.Result as Result2
import kotlinx.coroutines.launch
import navigation.redirect2.GlobalHomeDestination

class RateOrderCommand(
    private val ordersRepository: OrderApi,
    private val navigator: DestinationRouter,
    orderIdPathSegmentIndex: Int,
) : DeepLinkHandler() {

    private val orderId: String? by pathSegment(orderIdPathSegmentIndex)
    private val orderIdQueryParam: String? by queryParam("orderId")
    private var account: GroupOrderSession? = null
    private var orderResult: Result2<OrderErrorType, Order>? = null

    override fun handle() {
        // The path segment wins over the query parameter; with neither, the coroutine stops before
        // fetching and leaves both fields null.
        val orderIdValue = orderId ?: orderIdQueryParam
        launch {
            if (orderIdValue == null) return@launch
            // Both fields are written here and read only inside the context block.
            account = controller.resolve(this@RateOrderCommand, GroupOrderSession::class)
            orderResult = ordersRepository.getOrderTracking(orderIdValue)
        }
        setContextBlock { context ->
            if (!account.isActive) {
                navigator.route(
                    context,
                    GlobalHomeDestination(),
                )
                return@setContextBlock
            }
            val destinations = mutableListOf<NavigationDestination>()
            destinations.add(
                GlobalHomeDestination(),
            )

            // While the result is still null, no route is taken.
            when (val result = orderResult) {
                is Result2.Error -> {
                    destinations.add(OrderHistoryDestination())
                    navigator.route(context, stackOf(destinations))
                }

                is Result2.Success -> {
                    destinations.add(
                        OrderDetailsDestination(
                            orderId = result.value.id,
                            fromReviewDeepLink = true,
                        ),
                    )
                    navigator.route(context, stackOf(destinations))
                }

                null -> Unit
            }
        }
    }
}
