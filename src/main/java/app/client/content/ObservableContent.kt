/*
 * Exposes any outgoing request body as one readable byte channel and reports send progress to a
 * listener. The channel is built once, when the object is created. readFrom then wraps it with the
 * delegate's content length and the listener. Type, headers and status are passed through from the
 * delegate unchanged.
 */
package app.client.content

import app.client.utils.observable
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

/**
 * An outgoing content wrapper whose [readFrom] channel is observed by [listener].
 *
 * @property delegate is the content being wrapped
 *
 */
class ObservableContent(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: suspend (bytesSentTotal: Long, contentLength: Long?) -> Unit
) : OutgoingContent.ReadChannelContent() {

    /**
     * Write-channel content is pumped by a writer coroutine in callContext with auto-flush on.
     * Byte arrays and empty content become ready-made channels.
     */
    private val content: ByteReadChannel = when (delegate) {
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext, true) {
            delegate.writeTo(channel)
        }.channel
        is OutgoingContent.BytesContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.EmptyContent -> ByteReadChannel.Empty
    }

    /**
     * Read from the delegate on each access, so a null length reaches the listener as null.
     */
    override val contentLength: Long? get() = delegate.contentLength
    override val contentType: ContentType? get() = delegate.contentType
    override val headers: Headers get() = delegate.headers
    override val status: HttpStatusCode? get() = delegate.status

    /**
     * Wraps the delegate's [ByteReadChannel] into a channel that reports to [listener].
     *
     */
    override fun readFrom(): ByteReadChannel {
        return content.observable(callContext, contentLength, listener)
    }
}
