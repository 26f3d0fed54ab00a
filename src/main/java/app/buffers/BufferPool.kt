/*
 * Holds one process-wide BoundedPool of ByteBuffers shared by every caller.
 */
package app.buffers

import app.authorization.markers.BoundedPool
import app.authorization.markers.Pool
import java.nio.ByteBuffer

object BufferPool {

    public val bufferPool: Pool<ByteBuffer> = BoundedPool(2048, 4098)
}
