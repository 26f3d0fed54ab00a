package app.orders.datasource

import app.analytics.di.ConsumerReviewRequestFactory
import app.analytics.di.OrderHistoryMapper
import app.analytics.di.OrderMapper
import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.checkout.model.OrderHistory
import app.checkout.model.Status
import app.checkout.model.Route
import app.crashlog.CrashLogger
import app.experiments.getConversationId
import app.orders.mapper2.RouteMapper
import app.orders.mapper2.StatusMapper
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import app.result.onFailure
import app.text.toLowerCaseName
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class OrderDataSource(
    private val orderOrchestratorService: OrderOrchestratorService,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val orderHistoryFactory: OrderHistoryMapper,
    private val orderFactory: OrderMapper,
    private val statusMapper: StatusMapper,
    private val routeMapper: RouteMapper,
    private val consumerReviewRequestBodyFactory: ConsumerReviewRequestFactory,
) {

    /**
     * The lowercased country code is sent on every request except getOrderRoute, which takes only
     * the order id.
     */
    private fun formatCountryCode() = countryCode.toLowerCaseName()

    suspend fun getOrderDetails(orderId: String): Result2<OrderErrorType, Order> =
        withContext(coroutineContexts.ioContext) {
            Result2.catching {
                val response = orderOrchestratorService.getOrderDetails(
                    tenant = formatCountryCode(),
                    orderId = orderId,
                )
                // A missing body and a null mapping result both end up as NoSuchElementException,
                // so they are logged and reported as ERROR_LOADING_ORDER_DETAILS_KONG.
                val data = response.body() ?: throw NoSuchElementException("Order Details response has no data")
                val domainOrder = orderFactory.toOrder(data, "OrderOrchestratorAPI", response.getConversationId())

                domainOrder ?: throw NoSuchElementException("Order Details response has no data")
            }
                .onFailure {
                    // A 401 is logged as a new IllegalAccessException with a fixed message instead
                    // of the HttpException itself; every failure still maps to the same error type
                    // below.
                    if (it is HttpException && it.code() == 401) {
                        crashLogger.recordException(IllegalAccessException("401 Unauthorized: Invalid Auth token used in attempt to retrieve Order Details"))
                    } else {
                        crashLogger.recordException(it)
                    }
                }
                .mapError { OrderErrorType.ERROR_LOADING_ORDER_DETAILS_KONG }
        }

    suspend fun getOrderRoute(orderId: String): Result2<OrderErrorType, Route> =
        Result2.catching {
            val route = orderOrchestratorService.getOrderRoute(orderId)
            routeMapper.mapRoute(route)
        }.onFailure {
            crashLogger.recordException(it)
        }
            .mapError {
                // java.util.concurrent.CancellationException is the type coroutine cancellation
                // throws, so a cancelled job becomes ERROR_CANCELLING_JOB_IGNORE rather than a
                // loading error. It is still logged by onFailure above.
                when (it) {
                    is CancellationException -> OrderErrorType.ERROR_CANCELLING_JOB_IGNORE
                    else -> OrderErrorType.ERROR_LOADING_ORDER_ROUTE_KONG
                }
            }

    suspend fun getOrderStatus(orderId: String): Result2<OrderErrorType, Status> =
        Result2.catching {
            val response = orderOrchestratorService.getOrderStatus(
                tenant = formatCountryCode(),
                orderId = orderId,
            )
            statusMapper.map(response)
        }
            .onFailure {
                crashLogger.recordException(it)
            }
            .mapError {
                when (it) {
                    is CancellationException -> OrderErrorType.ERROR_CANCELLING_JOB_IGNORE
                    else -> OrderErrorType.ERROR_LOADING_ORDER_STATUS_KONG
                }
            }

    suspend fun getOrders(pageToken: String): Result2<OrderErrorType, OrderHistory> =
        Result2.catching {
            val response = orderOrchestratorService.getOrders(
                tenant = formatCountryCode(),
                paginationToken = pageToken,
            )

            val orderHistory = orderHistoryFactory.toOrderHistory(
                input = response.body() ?: throw NoSuchElementException("Order History response has no data"),
                apiName = "OrderOrchestratorAPI",
                apiConversationId = response.getConversationId(),
            )
            val domainOrderHistory = orderHistory ?: throw NoSuchElementException("Order History response has no data")

            // Every non-takeaway order must have a non-blank currentDueDate. A single failing
            // order makes require throw IllegalArgumentException, which fails the whole page and
            // maps to BACKEND_ERROR below.
            domainOrderHistory.orders.forEach { order ->
                if (order.isTakeawayOrder.not()) {
                    require(order.statusInfo.currentDueDate?.isNotBlank() == true) {
                        "Orders history: currentDueDate is coming null from backend"
                    }
                }
            }

            domainOrderHistory
        }.onFailure {
            crashLogger.recordException(it)
        }.mapError {
            // Only a require failure, or any other IllegalArgumentException from the call or the
            // mapper, yields BACKEND_ERROR. A null body or null mapping yields the history-list
            // error.
            when (it) {
                is IllegalArgumentException -> OrderErrorType.BACKEND_ERROR
                else -> OrderErrorType.ERROR_LOADING_ORDER_HISTORY_LIST_KONG
            }
        }

    suspend fun sendConsumerReview(
        orderId: String,
        qualityRating: Float,
        experienceRating: Float,
        perceivedDeliveryTime: Int?,
        comments: String,
    ): Result2<OrderErrorType, Unit> {
        return try {
            val consumerReviewRequestBody = consumerReviewRequestBodyFactory.createConsumerReviewRequestBody(
                qualityRating = qualityRating,
                experienceRating = experienceRating,
                perceivedDeliveryTime = perceivedDeliveryTime,
                comments = comments,
            )

            val response = orderOrchestratorService.sendConsumerReview(
                tenant = formatCountryCode(),
                orderId = orderId,
                consumerReview = consumerReviewRequestBody,
            )
            // A non-2xx response does not throw here, so it is returned as an error without being
            // logged. Only thrown failures reach the catch.
            if (response.isSuccessful) {
                Unit.asSuccess()
            } else {
                OrderErrorType.ERROR_SENDING_CONSUMER_REVIEW.asError()
            }
        } catch (e: Throwable) {
            crashLogger.recordException(e)
            OrderErrorType.ERROR_SENDING_CONSUMER_REVIEW.asError()
        }
    }
}
