/*
 * Ktor engine factory: applies the caller's block to a fresh WebSocketConfig, then builds a
 * WebSocketEngine from it.
 */
package app.websocket

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

object WebSocketClientFactory : HttpClientEngineFactory<WebSocketConfig> {
    override fun create(block: WebSocketConfig.() -> Unit): HttpClientEngine {
        val config = WebSocketConfig().apply(block)
        return WebSocketEngine(config)
    }
}
