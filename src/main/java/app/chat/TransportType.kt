/*
 * Lists three transport kinds: plain HTTP, HTTP streaming and WebSockets.
 */
package app.chat

enum class TransportType {
    Http,
    HttpStreaming,
    WebSockets
}
