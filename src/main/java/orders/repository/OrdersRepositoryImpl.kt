/*
 * Implements OrderApi by passing each order request through guardedCall, which forwards it to the
 * data source only when the device is online and the user is logged in. Each public method passes
 * guardedCall two lambdas. The first picks the error code that method returns for a logged-out
 * user. The second makes the data source call, whose result is returned unchanged. Only the order
 * tracking path does extra work when logged out: it also records an exception with the crash
 * logger.
 */
package orders.repository

import auth.AuthStateProvider
import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.checkout.model.OrderHistory
import app.checkout.model.Status
import app.checkout.model.Route
import app.crashlog.CrashLogger
import app.order.api.OrderApi
import app.orders.datasource.OrderDataSource
import app.result.Result as Result2
import app.result.asError
import app.util3.NetworkStatus

internal class OrdersRepositoryImpl(
    private val orderDataSource: OrderDataSource,
    private val connectivityChecker: NetworkStatus,
    private val authStateProvider: AuthStateProvider,
    private val crashLogger: CrashLogger
) : OrderApi {

    /**
     * The logged-out lambda runs only when the user is offline-checked and not logged in, so any
     * side effect inside it happens only on that refusal. The request lambda runs only when both
     * checks pass.
     */
    private suspend fun <T> guardedCall(
        loggedOffCallback: () -> OrderErrorType,
        request: suspend () -> Result2<OrderErrorType, T>,
    ): Result2<OrderErrorType, T> {
        // Connectivity is checked before login, so an offline user who is also logged out gets
        // NO_INTERNET rather than the method's logged-out code.
        if (!connectivityChecker.isOnline()) return asError(OrderErrorType.NO_INTERNET)
        return if (authStateProvider.isLoggedIn()) {
            request()
        } else {
            asError(loggedOffCallback())
        }
    }

    override suspend fun submitFeedback(
        orderId: String,
        qualityRating: Float,
        experienceRating: Float,
        perceivedDeliveryTime: Int?,
        comments: String
    ): Result2<OrderErrorType, Unit> = guardedCall({
        OrderErrorType.NOT_LOGGED_IN_CONSUMER_REVIEW
    }, {
        orderDataSource.sendConsumerReview(
            orderId = orderId,
            qualityRating = qualityRating,
            experienceRating = experienceRating,
            perceivedDeliveryTime = perceivedDeliveryTime,
            comments = comments
        )
    })

    override suspend fun getOrderDetails(orderId: String): Result2<OrderErrorType, Status> =
        guardedCall({
            OrderErrorType.NOT_LOGGED_IN_ORDER_STATUS
        }, {
            orderDataSource.getOrderStatus(orderId = orderId)
        })

    override suspend fun getOrders(pageToken: String): Result2<OrderErrorType, OrderHistory> =
        guardedCall({
            OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST
        }, {
            orderDataSource.getOrders(pageToken = pageToken)
        })

    override suspend fun getOrderTracking(orderId: String): Result2<OrderErrorType, Order> =
        guardedCall({
            // Runs before the error code is returned, and only when tracking is refused for a
            // logged-out user.
            crashLogger.recordException(IllegalStateException("User has been logged out in order details page"))
            OrderErrorType.NOT_LOGGED_IN_ORDER_DETAILS
        }, {
            orderDataSource.getOrderDetails(orderId)
        })

    override suspend fun getOrderRoute(orderId: String): Result2<OrderErrorType, Route> =
        guardedCall({
            OrderErrorType.NOT_LOGGED_IN_ORDER_ROUTE
        }, {
            orderDataSource.getOrderRoute(orderId)
        })
}
