/*
 * Wraps an in-memory byte array as BytesContent. The reported length is always the array size, and
 * contentType and status stay null unless they are passed in.
 */
package http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

internal class ByteArrayContent(
    private val bytes : ByteArray,
    private val contentType : ContentType? = null,
    private val status : HttpStatusCode? = null
) : OutgoingContent.BytesContent() {

    override fun contentLength() = bytes.size.toLong()

    override fun contentType() = contentType

    override fun status() = status

    override fun bytes() : ByteArray = bytes
}
