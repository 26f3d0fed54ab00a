package app.assistant

import com.privomex.assistant.api.HttpError
import com.privomex.assistant.model.UserAssistantRequest
import com.privomex.assistant.model.UserAssistantResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Talks to the assistant backend at [baseUrl]: one reply per request, a streamed reply (one JSON
 * object per line), or a socket session. Every call goes through [interceptor]; a non-2xx status
 * is thrown as [HttpError].
 */
class AssistantClient(
    private val baseUrl: () -> String,
    interceptor: (Interceptor.Chain) -> Response,
    val talkbackEnabled: Boolean,
) {
    private val http = OkHttpClient.Builder().addInterceptor(Interceptor { interceptor(it) }).build()

    suspend fun sendAssistantRequest(
        authToken: String?,
        userToken: String?,
        sessionId: String?,
        hasUserConsent: Boolean,
        request: UserAssistantRequest,
    ): UserAssistantResponse = withContext(Dispatchers.IO) {
        http.newCall(post(PATH, authToken, userToken, sessionId, hasUserConsent, request)).execute().use {
            decode(checked(it).body!!.string())
        }
    }

    suspend fun sendRequest(
        authToken: String?,
        userToken: String?,
        sessionId: String?,
        hasUserConsent: Boolean,
        request: UserAssistantRequest,
        onItem: (UserAssistantResponse) -> Unit,
    ) = withContext(Dispatchers.IO) {
        http.newCall(post("$PATH/stream", authToken, userToken, sessionId, hasUserConsent, request)).execute().use {
            val source = checked(it).body!!.source()
            while (true) {
                val line = source.readUtf8Line() ?: break
                val item = line.removePrefix("data:").trim()
                if (item.isNotEmpty()) withContext(Dispatchers.Main) { onItem(decode(item)) }
            }
        }
    }

    /** Opens the socket for [session]; its replies are the flow's items, a failure ends it. */
    fun connect(session: Session): Flow<UserAssistantResponse> = callbackFlow {
        val url = baseUrl().trimEnd('/').replaceFirst("http", "ws") + "/$PATH/ws"
        val socket = http.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                trySend(decode(text))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                close(t)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                close()
            }
        })
        session.socket = socket
        awaitClose {
            session.socket = null
            socket.close(1000, null)
        }
    }

    /** The sending side of a socket opened by [connect]. */
    class Session {
        internal var socket: WebSocket? = null

        suspend fun send(request: UserAssistantRequest) {
            val open = socket ?: throw IOException("Assistant socket not connected")
            if (!open.send(json.encodeToString(UserAssistantRequest.serializer(), request))) {
                throw IOException("Assistant socket closed")
            }
        }
    }

    private fun post(
        path: String,
        authToken: String?,
        userToken: String?,
        sessionId: String?,
        hasUserConsent: Boolean,
        request: UserAssistantRequest,
    ): Request = Request.Builder()
        .url(baseUrl().trimEnd('/') + "/" + path)
        .post(json.encodeToString(UserAssistantRequest.serializer(), request).toRequestBody(JSON))
        .apply {
            authToken?.let { header("Authorization", "Bearer $it") }
            userToken?.let { header("X-User-Id", it) }
            sessionId?.let { header("X-Session-Id", it) }
            header("X-User-Consent", hasUserConsent.toString())
        }
        .build()

    private fun checked(response: Response): Response =
        if (response.isSuccessful) response
        else throw HttpError(response.code, response.request.url.toString(), response.message)

    private fun decode(text: String): UserAssistantResponse =
        json.decodeFromString(UserAssistantResponse.serializer(), text)

    private companion object {
        const val PATH = "assistant/assist"
        val JSON = "application/json".toMediaType()
    }
}
