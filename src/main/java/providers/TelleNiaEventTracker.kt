/*
 * Reports the outcome of calls to the API named by API_NAME_VALUE to the analytics listener.
 * Success and error events both carry that name and the conversation id, and error events also
 * carry the code and message.
 */
package providers

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent
import javax.inject.Inject

class TelleNiaEventTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * Sends exactly one event per call, and the error code is stored as an int rather than a
     * string.
     */
    fun logApiError(conversationId: String, errorCode: Int, errorMessage: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder(EVENT_API_ERROR)
                .putString(API_NAME, API_NAME_VALUE)
                .putString(API_CONVERSATION_ID, conversationId)
                .putInt(ERROR_CODE, errorCode)
                .putString(ERROR_MESSAGE, errorMessage)
                .build()
        )
    }

    fun logApiSuccess(conversationId: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder(EVENT_API_SUCCESS)
                .putString(API_NAME, API_NAME_VALUE)
                .putString(API_CONVERSATION_ID, conversationId)
                .build()
        )
    }

    /**
     * These keys and values form the event fields the listener receives, so renaming one changes
     * what gets recorded.
     */
    companion object {
        private const val EVENT_API_ERROR = "api_error"
        private const val EVENT_API_SUCCESS = "api_success"
        private const val API_NAME = "api_name"
        private const val API_CONVERSATION_ID = "api_conversationId"
        private const val ERROR_CODE = "error_code"
        private const val ERROR_MESSAGE = "error_message"
        private const val API_NAME_VALUE = "stampcardsconsumerapi"
    }
}
