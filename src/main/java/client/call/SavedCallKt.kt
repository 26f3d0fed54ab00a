package client.call

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.core.readBytes

/**
 * Reads the whole [HttpClientCall] response body into memory and returns it wrapped in a [SavedCall].
 */
public suspend fun HttpClientCall.save(): HttpClientCall {
    // This drains the original body channel, so read the body through the returned call
    // afterwards.
    val content = response.content.readRemaining()
    val responseBody = content.readBytes()
    return SavedCall(client, request, response, responseBody)
}
