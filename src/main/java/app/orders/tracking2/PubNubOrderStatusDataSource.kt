/*
 * Receives order messages from PubNub, both live and from channel history, and publishes the valid
 * ones on statusFlow through handleOrderMessage. Each parsed message gets the PubNub timetoken as
 * its timestamp. History contributes at most one message to statusFlow. fetchOrderHistory instead
 * returns a channel's route-update messages straight to its caller. Connection status changes are
 * forwarded unchanged.
 */
package app.orders.tracking2

import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.history.PNHistoryResult
import notification.prefs.NotificationPreferences
import app.crashlog.CrashLogger
import app.tracking.mapping.OrderMessageMapper
import config.AppConfiguration
import delivery.tracking.OrderMessageResponse

/**
 * Turns PubNub order messages into MessageReceived statuses; invalid or non-order messages are
 * dropped.
 */
class PubNubOrderStatusDataSource @Inject constructor(
    private val gson: Gson,
    private val orderMessageMapper: OrderMessageMapper,
    private val crashLogger: CrashLogger,
    userSharedPreferencesProvider: NotificationPreferences,
    appConfiguration: AppConfiguration,
) : PubNubServiceDataSource(
    userSharedPreferencesProvider,
    appConfiguration,
    crashLogger,
) {
    /**
     * Only the last parsable order event in the history is emitted; nothing happens if none is
     * found.
     */
    override fun onHistoryResult(result: PNHistoryResult) {
        extractOrderStatus(result)?.let(::handleOrderMessage)
    }

    /**
     * A failed parse is logged twice: once with its cause and once as this NullPointerException.
     */
    override fun onMessageReceived(jsonMessage: JsonElement, timeToken: Long?) {
        val orderMessageResponse = parseOrderMessage(jsonMessage, timeToken)
        if (orderMessageResponse != null) {
            handleOrderMessage(orderMessageResponse)
        } else {
            crashLogger.recordException(
                NullPointerException("PubNub sent a null order status when update received"),
            )
        }
    }

    override fun onPubNubStatusChanged(pubNubStatus: PubNubStatus) {
        statusFlow.tryEmit(pubNubStatus)
    }

    /**
     * Results bypass statusFlow: unparsable messages are dropped and only those with messageType
     * OrderRouteUpdated reach onSuccess, possibly as an empty list.
     */
    fun fetchOrderHistory(
        channelName: String,
        channelKey: String,
        onSuccess: (List<OrderMessageResponse>) -> Unit,
    ) {
        fetchHistory(channelName, channelKey) { response ->
            var orders = response.messages
                .mapNotNull { parseOrderMessage(it.entry, it.timetoken) }
            orders = orders.filter { it.messageType == "OrderRouteUpdated" }
            onSuccess(orders)
        }
    }

    private fun extractOrderStatus(result: PNHistoryResult): OrderMessageResponse? {
        // Walks from the end of the list and keeps the first message that parses and is an order
        // event.
        return result.messages.reversed().firstNotNullOfOrNull { pubnubMessage ->
            parseOrderMessage(pubnubMessage.entry, pubnubMessage.timetoken)?.takeIf { it.isOrderEvent }
        }
    }

    /**
     * Needs a non-empty messageType and isOrderEvent; a null message fails the check.
     */
    private fun isValidOrderMessage(newMessage: OrderMessageResponse?): Boolean {
        return newMessage?.messageType?.isNotEmpty() == true && newMessage.isOrderEvent
    }

    private fun handleOrderMessage(orderMessageResponse: OrderMessageResponse) {
        if (isValidOrderMessage(orderMessageResponse)) {
            statusFlow.tryEmit(PubNubStatus.MessageReceived(
                orderMessageMapper.map(orderMessageResponse),
            ))
        }
    }

    /**
     * The timetoken is copied into timestamp after parsing; any exception, including one from that
     * assignment, yields null.
     */
    private fun parseOrderMessage(jsonMessage: JsonElement, timeToken: Long?): OrderMessageResponse? {
        return try {
            val orderMessageResponse = gson.fromJson(jsonMessage, OrderMessageResponse::class.java)
            orderMessageResponse.timestamp = timeToken
            orderMessageResponse
        } catch (e: Throwable) {
            crashLogger.recordException(e)
            null
        }
    }
}
