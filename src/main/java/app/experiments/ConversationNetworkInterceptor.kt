package app.experiments

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Gives each request a conversation id (the x-je-conversation header, read back by
 * [getRequestConversationId]) unless it has one, and copies it onto the response when the server
 * did not send it back.
 */
open class ConversationNetworkInterceptor : Interceptor {

    protected open fun newConversationId(): String = UUID.randomUUID().toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val id = getRequestConversationId(request).ifEmpty { newConversationId() }
        val response = chain.proceed(request.newBuilder().header(HEADER, id).build())
        if (getResponseConversationId(response).isNotEmpty()) return response
        return response.newBuilder().header(HEADER, id).build()
    }

    private companion object {
        const val HEADER = "x-je-conversation"
    }
}
