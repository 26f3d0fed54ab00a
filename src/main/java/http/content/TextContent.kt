/*
 * Encodes a string into bytes once, at construction, using the charset from its content type or
 * UTF-8 when none is set. It then serves those bytes and their exact length as BytesContent.
 */
package http.content

import charsets.encodeToByteArray
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset

public class TextContent(
    private val text: String,
    private val contentType : ContentType,
    private val status : HttpStatusCode? = null
) : OutgoingContent.BytesContent() {

    private val bytes: ByteArray = run {
        val charset = contentType.charset() ?: Charsets.UTF_8
        // UTF-8 takes the plain string encoding path, and any other charset goes through a fresh
        // encoder over the whole string. For example, "héllo" under ISO-8859-1 yields 5 bytes, so
        // contentLength is 5.
        if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            val charsetEncoder = charset.newEncoder()
            charsetEncoder.encodeToByteArray(text, 0, text.length)
        }
    }

    override fun contentLength(): Long = bytes.size.toLong()

    override fun contentType(): ContentType = contentType

    override fun status(): HttpStatusCode? = status

    override fun bytes(): ByteArray = bytes

    /**
     * Only the first 30 characters of the text are shown.
     */
    override fun toString(): String = "TextContent[${contentType()}] \"${text.take(30)}\""
}
