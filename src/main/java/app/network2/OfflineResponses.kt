package app.network2

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

private val textPlainType = "text/plain".toMediaType()

/**
 * Status outside the standard range, so callers can tell this synthetic response from any real
 * server reply.
 */
private const val SC_NETWORK_CONNECT_TIMEOUT = 599

/**
 * Constructs a new [Response] used in place of a real one when there is no network connection
 */
fun offlineResponse(request: Request): Response {
    // The body is plain text for display; no request is sent to build this response.
    val offlineResponseBody = ResponseBody.create(textPlainType, "Check your network settings.")
    return Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(SC_NETWORK_CONNECT_TIMEOUT)
        .message("No Network Connection")
        .body(offlineResponseBody)
        .build()
}
