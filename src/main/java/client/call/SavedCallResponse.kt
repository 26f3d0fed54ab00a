/*
 * Copies status, version, timing and headers from the original response but serves the body from
 * an in-memory array. This keeps the response readable after the original body has been consumed.
 */
package client.call

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import app.gmtdate.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal class SavedCallResponse(
    override val call: SavedCall,
    body: ByteArray,
    origin: HttpResponse
) : HttpResponse() {

    /**
     * This is joined into coroutineContext below, and it replaces the origin's Job there, so this
     * response has a Job of its own.
     */
    private val job: CompletableJob = Job()
    override val status: HttpStatusCode = origin.status
    override val version: HttpProtocolVersion = origin.version
    override val responseTime: GMTDate = origin.responseTime
    override val requestTime: GMTDate = origin.requestTime
    /**
     * One channel is made at construction. Unlike SavedCall.getResponseContent, reading it drains
     * it for this response object.
     */
    override val content: ByteReadChannel = ByteReadChannel(body)
    override val headers: Headers = origin.headers
    override val coroutineContext: CoroutineContext = origin.coroutineContext + job
}
