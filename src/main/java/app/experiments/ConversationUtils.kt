/*
 * Reads the x-je-conversation header from OkHttp requests and responses, giving an empty string
 * when it is missing, and finds the LogIntoAnalytics annotation for a request through the Retrofit
 * Invocation tag. Requests built outside Retrofit have no such tag, so their annotation is null.
 */
package app.experiments

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

fun getRequestConversationId(request: Request): String = request.getConversationId()
fun getResponseConversationId(response: Response): String = response.getConversationId()
val Request.loggingAnnotationOrNull: LogIntoAnalytics?
    get() = findLoggingAnnotationInRetrofit()

/**
 * OkHttp matches header names case-insensitively, and when a header repeats, the last value is
 * returned.
 */
private fun Headers.getConversationId(): String = this["x-je-conversation"] ?: ""
private fun Request.getConversationId(): String = headers.getConversationId()
private fun Response.getConversationId(): String = headers.getConversationId()

// Looks at the Retrofit service method first, then at its declaring interface
private fun Request.findLoggingAnnotationInRetrofit(): LogIntoAnalytics? = tag(Invocation::class.java)
    ?.run {
        method().getAnnotation(LogIntoAnalytics::class.java)
            ?: method()
                .declaringClass
                .getAnnotation(LogIntoAnalytics::class.java)
    }
