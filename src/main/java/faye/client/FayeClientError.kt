/*
 * Error kinds that listeners receive: a transport failure or use before connecting.
 */
package faye.client

enum class FayeClientError {
    CLIENT_TRANSPORT_ERROR,
    CLIENT_NOT_CONNECTED_ERROR
}
