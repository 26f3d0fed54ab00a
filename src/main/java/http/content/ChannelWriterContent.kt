/*
 * Streams content by running the given body lambda with the target ByteWriteChannel as its
 * receiver whenever writeTo is called. contentLength is whatever the caller passes, null by
 * default, and is not checked against the bytes actually written.
 */
package http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteWriteChannel

internal class ChannelWriterContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    private val contentType: ContentType?,
    private val status: HttpStatusCode? = null,
    private val contentLength: Long? = null
) : OutgoingContent.WriteChannelContent() {

    override fun contentLength(): Long? = contentLength

    override fun contentType(): ContentType? = contentType

    override fun status(): HttpStatusCode? = status

    override suspend fun writeTo(channel: ByteWriteChannel) {
        channel.body()
    }

}
