/*
 * Wraps a request so that it reports the given SavedCall as its call, while every other
 * HttpRequest member goes to origin.
 */
package client.call

import io.ktor.client.request.HttpRequest

internal class DelegatingCall(override val call: SavedCall, origin: HttpRequest) :
    HttpRequest by origin
