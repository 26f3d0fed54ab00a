package app.mapping

import app.request.ImageOptions
import java.nio.ByteBuffer

class ByteArrayToByteBufferMapper : Mapper<ByteArray, ByteBuffer> {
    /**
     * The buffer wraps the array, so writes to either one are shared.
     */
    override fun map(data: ByteArray, options: ImageOptions): ByteBuffer = ByteBuffer.wrap(data)
}
