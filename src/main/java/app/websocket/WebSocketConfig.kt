package app.websocket

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient
import okhttp3.WebSocket

class WebSocketConfig() : HttpClientEngineConfig() {
    /**
     * [OkHttpClient] instance to use.
     */
    var client: OkHttpClient? = null
        private set

    /**
     * Configuration for [OkHttpClient].
     */
    var clientConfig: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }
        private set

    /**
     * Defaults to 10 and can only be changed inside this class.
     */
    var maxQueueSize: Int = 10
        private set

    /**
     * [WebSocket.Factory] instance to use.
     */
    var webSocketFactory: WebSocket.Factory? = null
        private set

    fun addClientConfig(block: OkHttpClient.Builder.() -> Unit) {
        // Captured so the new lambda calls the previous config rather than itself, which would
        // recurse endlessly.
        val oldConfig = clientConfig
        // Runs the existing configuration first, then the new block.
        clientConfig = {
            oldConfig()
            block()
        }
    }
}
