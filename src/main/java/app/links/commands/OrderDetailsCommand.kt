/*
 * Finds an order id in the link and routes to that order's details. It goes to order history when
 * the tracking lookup returns an error, and to home when the group order session is not active. A
 * launched coroutine fills orderDetails and orderResult, and the context block only reads them, so
 * its route depends on what those fields hold when it runs. With no order id found, the coroutine
 * returns before setting either field.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import navigation.redirect2.GlobalHomeDestination
import kotlinx.coroutines.launch
import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.navigation.DestinationRouter
import app.order.api.OrderApi
import app.orders.OrderDetailsDestination
import app.orders.OrderHistoryDestination
import app.result.Result as Result2
import app.order.session.GroupOrderSession
import app.order.session.isActive

class OrderDetailsCommand(
    private val ordersRepository: OrderApi,
    private val navigator: DestinationRouter,
    orderIdPathSegmentIndex: Int,
) : DeepLinkHandler() {

  private val orderId by pathSegment(orderIdPathSegmentIndex)
  private val orderIdQueryParam by queryParam("orderId")

  private var orderResult: Result2<OrderErrorType, Order>? = null
  private var orderDetails: GroupOrderSession? = null

  override fun handle() {

    launch {
      // The path segment comes first, then the orderId query parameter, then a regex on the first
      // segment, so order-details=ab12 yields ab12.
      val resolvedOrderId = orderId ?: orderIdQueryParam
        ?: Regex("order-details=(\\w*)").find(uri.pathSegments[0].toString())?.groupValues?.get(1)

      if (resolvedOrderId == null) return@launch

      orderDetails = controller.resolve(this@OrderDetailsCommand, GroupOrderSession::class)
      orderResult = ordersRepository.getOrderTracking(resolvedOrderId)
    }

    setContextBlock { context ->
      when {
        !orderDetails.isActive -> {
          with(navigator) {
            route(context, GlobalHomeDestination())
          }
        }
        else -> {
          // A null orderResult routes nowhere from this branch.
          orderResult?.let { result ->
            when (result) {
              is Result2.Error -> {
                navigator.route(context, OrderHistoryDestination())
              }

              is Result2.Success -> {
                navigator.route(
                    context,
                    OrderDetailsDestination(
                        orderId = result.value.id))
              }
            }
          }
        }
      }
    }
  }
}
