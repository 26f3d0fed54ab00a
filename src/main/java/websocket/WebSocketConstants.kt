/*
 * Holds the attribute key that stores a list of WebSocket extensions, and a logger for WebSocket
 * code.
 */
package websocket

import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.websocket.WebSocketExtension
import org.slf4j.Logger

internal object WebSocketConstants {
    val extensionsKey: AttributeKey<List<WebSocketExtension<*>>> =
        AttributeKey<List<WebSocketExtension<*>>>("Websocket extensions")

    val logger: Logger = KtorSimpleLogger("io.ktor.client.plugins.websocket.WebSockets")
}
