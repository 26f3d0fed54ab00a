/*
 * Sends one analytics event per call for the delivery feedback dialog. Screen, category and action
 * are fixed, and only the label, order id and restaurant id change. The event is built and passed
 * to the listener on the IO context, so the caller suspends until onEvent returns.
 */
package app.valrenia.model

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class ValreNiaEventLogger(
    private val eventLogger: AnalyticsListener,
    private val coroutineContexts: CoroutineContexts
) {
    suspend fun logValreNiaEvent(eventLabel: String, orderId: String, restaurantId: String) {
        withContext(coroutineContexts.ioContext) {
            val trackingEvent = TrackingEvent.newBuilder("Complex")
                .putString("screenName", "home")
                .putString("eventCategory", "engagement")
                .putString("eventAction", "dialog_delivery_feedback")
                .putString("eventLabel", eventLabel)
                .putString("transactionData_newTransactionId", orderId)
                .putString("trData_trId", restaurantId)
                .build()

            eventLogger.onEvent(trackingEvent)
        }
    }
}
