/*
 * A closed set of network failures, each a Throwable whose message is either the given text or
 * built from the HTTP response and request; some also keep the response for callers.
 */
package app.network.error

import http.HttpRequest
import http.HttpResponse

sealed class NetworkException(val error: String) : Throwable(error) {

    class ErrorException(error: String) : NetworkException(error)

    class MessageException(message: String) : NetworkException(message)

    class ResponseException(error: String, val response: HttpResponse) : NetworkException(error)

    class RequestResponseException(request: HttpRequest, response: HttpResponse) :
        NetworkException(
            "${response.reasonPhrase()}, request: ${request.url()}, code: ${response.statusCode}"
        )

    /**
     * Falls back to a code-only message when the response has no reason phrase, such as "Server
     * error, code: 503".
     */
    class ServerErrorException(val response: HttpResponse) : NetworkException(
        response.reasonPhrase() ?: "Server error, code: ${response.statusCode}"
    )
}
