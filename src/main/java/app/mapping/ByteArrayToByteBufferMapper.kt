/*
 * Wraps a byte array in a ByteBuffer that shares its storage; the result is never null.
 */
package app.mapping

import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayToByteBufferMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options): ByteBuffer = ByteBuffer.wrap(data)
}
