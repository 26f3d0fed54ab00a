package app.links.commands

import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import app.order.api.OrderApi
import app.order.session.GroupOrderSession
import app.result.Result as Result2
import com.renvalio.navigation.destinations.reorder.ReorderDestination
import kotlinx.coroutines.launch

/**
 * Defines a command for handling the reorder deep link.
 *
 * Reads the order id from the path or from the `orderId` query parameter and fetches the order.
 * Once the order has loaded, it redirects the user to the [ReorderDestination].
 */
class ReorderCommand(
    private val navigator: DestinationRouter,
    private val ordersRepository: OrderApi,
) : DeepLinkHandler() {
    /**
     * Stays null until the launched coroutine resolves the session, so the context block skips
     * routing until then.
     */
    private var order: GroupOrderSession? = null
    private var result: Result2<OrderErrorType, Order>? = null
    /**
     * The segment at index 1 of the path is tried first; the query parameter is used only when
     * this is null.
     */
    val orderId: String? by pathSegment(1)
    val orderIdFromQuery: String? by queryParam("orderId")

    override fun handle() {
        // Nothing is fetched when neither the path nor the query holds an id, so the context block
        // never routes.
        launch {
            (orderId ?: orderIdFromQuery)?.let { orderId ->
                order = controller.resolve<GroupOrderSession>(this@ReorderCommand)
                // The session is resolved before the fetch, so the context block can see a session
                // whose result is still null.
                result = ordersRepository.getOrderTracking(orderId)
            }
        }

        setContextBlock {
            // Routing waits for both a ready session and a fetched result; an error result never
            // navigates.
            order?.let { order ->
                if (!order.isReady()) return@setContextBlock
                result?.apply {
                    when (this) {
                        is Result2.Error -> {
                            // The error is not handled
                        }
                        is Result2.Success -> {
                            // The id used for routing comes from the fetched order, not from the
                            // deep link.
                            val orderData = value
                            navigator.route(
                                it,
                                ReorderDestination(
                                    orderId = orderData.id,
                                    friendlyOrderId = orderData.friendlyId,
                                    restaurantId = orderData.restaurantInfo.id,
                                    restaurantSeoName = orderData.restaurantInfo.seoName,
                                    false,
                                    null,
                                ),
                            )
                        }
                    }

                }
            }
        }
    }
}
