/*
 * Declares the suspending order operations: details, paged history, tracking, route and feedback
 * submission. Each one returns a Result2 that holds an OrderErrorType on failure or the requested
 * model on success.
 */
package app.order.api

import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.checkout.model.OrderHistory
import app.checkout.model.Status
import app.checkout.model.Route
import app.result.Result as Result2

interface OrderApi {

    suspend fun getOrderDetails(
        orderId: String
    ): Result2<OrderErrorType, Status>

    suspend fun getOrders(
        pageToken: String = ""
    ): Result2<OrderErrorType, OrderHistory>

    suspend fun getOrderTracking(
        orderId: String
    ): Result2<OrderErrorType, Order>

    suspend fun getOrderRoute(
        orderId: String
    ): Result2<OrderErrorType, Route>

    /**
     * perceivedDeliveryTime is nullable, so feedback can be sent without it, and a success carries
     * only Unit.
     */
    suspend fun submitFeedback(
        orderId: String,
        qualityRating: Float,
        experienceRating: Float,
        perceivedDeliveryTime: Int?,
        comments: String
    ): Result2<OrderErrorType, Unit>
}
