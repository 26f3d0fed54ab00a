/*
 * Base type for outgoing HTTP bodies. Each nested abstract kind supplies bytes in one way: none at
 * all, a ready array, a channel to read from, or a writer into a channel. headers, contentType,
 * contentLength and status default to empty or null, and subclasses override them as needed.
 */
package http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

public sealed class OutgoingContent {

    public open fun headers() : Headers = Headers.Empty

    public open fun contentType() : ContentType? = null

    public open fun contentLength() : Long? = null

    public open fun status() : HttpStatusCode? = null

    abstract class EmptyContent: OutgoingContent()

    abstract class BytesContent: OutgoingContent() {

        abstract fun bytes() : ByteArray
    }

    abstract class ReadChannelContent: OutgoingContent() {

        abstract fun readFrom() : ByteReadChannel
    }

    abstract class WriteChannelContent: OutgoingContent() {

        abstract suspend fun writeTo(channel: ByteWriteChannel)
    }
}
