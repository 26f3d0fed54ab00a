/*
 * Adapts an OutputStream into an okio Sink. write moves byteCount bytes from the buffer's head
 * segments into the stream, checking the timeout before each chunk. flush and close pass straight
 * to the stream.
 */
package okio

import java.io.OutputStream

internal class a0_2(
  private val out: OutputStream,
  private val timeout: Timeout
) : Sink {

  override fun write(source: Buffer, byteCount: Long) {
    var byteCount = byteCount
    checkOffsetAndCount(source.size, 0, byteCount)
    while (byteCount > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      val toCopy = minOf(byteCount, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      byteCount -= toCopy
      source.size -= toCopy.toLong()

      // A fully drained segment is unlinked from the buffer and handed to SegmentPool.recycle.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() {
    out.flush()
  }

  override fun close() {
    out.close()
  }

  override fun timeout(): Timeout {
    return timeout
  }

  override fun toString() = "sink($out)"
}
