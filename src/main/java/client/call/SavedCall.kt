/*
 * Replays an executed call from a byte array. The constructor swaps in a request and a response
 * that point back at this call, and every body read gets a new channel over the same bytes.
 */
package client.call

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

/**
 * Executed [HttpClientCall] with the response body fully saved in memory.
 */
internal class SavedCall(
    client: HttpClient,
    request: HttpRequest,
    response: HttpResponse,
    private val responseBody: ByteArray
) : HttpClientCall(client) {

    /**
     * Both wrappers are set here so that request.call and response.call return this SavedCall
     * rather than the original call.
     */
    init {
        this.request = DelegatingCall(this, request)
        this.response = SavedCallResponse(this, responseBody, response)
    }

    override val allowDoubleReceive: Boolean = true

    /**
     * A new channel is made on each read, so reading twice works: for example, two reads of a
     * 10-byte body each return all 10 bytes.
     */
    override suspend fun getResponseContent(): ByteReadChannel = ByteReadChannel(responseBody)
}
