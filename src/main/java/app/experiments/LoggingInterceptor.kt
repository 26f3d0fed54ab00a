/*
 * Reports an api_success or api_error analytics event for each request whose Retrofit method or
 * interface carries LogIntoAnalytics, using the annotation's api value as the name. HTTP failures
 * are logged with the status code and the response's conversation id. An IOException is logged
 * with code -1, the request's conversation id and the exception message, then rethrown.
 */
package app.experiments

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggingInterceptor(
    private val eventLogger: AnalyticsListener,
    private val loggingAnnotationOrNull: (Request) -> LogIntoAnalytics?
) : Interceptor {

    /**
     * The default resolver reads the annotation through the Retrofit Invocation tag. The primary
     * constructor accepts any function in its place.
     */
    constructor(eventLogger: AnalyticsListener) : this(eventLogger, Request::loggingAnnotationOrNull)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Unannotated requests are forwarded without any event being logged.
        val annotation = loggingAnnotationOrNull(request) ?: return chain.proceed(request)

        try {
            val response = chain.proceed(request)
            // isSuccessful covers only 2xx codes, so a 404 response goes to logError with error
            // code 404.
            if (response.isSuccessful) {
                logSuccess(annotation.api, getResponseConversationId(response))
            } else {
                logError(
                    apiName = annotation.api,
                    conversationId = getResponseConversationId(response),
                    errorCode = response.code
                )
            }
            return response
        } catch (exception: IOException) {
            logError(
                annotation.api,
                getRequestConversationId(request),
                -1,
                exception.message ?: ""
            )
            // Rethrowing leaves the failure path unchanged for OkHttp and its callers after the
            // event is sent.
            throw exception
        }
    }

    private fun logSuccess(apiName: String, conversationId: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("api_success")
                .putString("api_name", apiName)
                .putString("api_conversationId", conversationId)
                .build()
        )
    }

    private fun logError(
        apiName: String,
        conversationId: String,
        errorCode: Int,
        errorMessage: String? = null
    ) {
        val builder = TrackingEvent.newBuilder("api_error")
            .putString("api_name", apiName)
            .putString("api_conversationId", conversationId)
            .putInt("error_code", errorCode)

        // The IOException path always passes a message, an empty string if there is none, while
        // HTTP errors omit this field.
        if (errorMessage != null) {
            builder.putString("error_message", errorMessage)
        }
        eventLogger.onEvent(builder.build())
    }
}
