package com.prinovo.sdk.flags.buffer

import com.prinovo.sdk.protocol.Au10Update
import java.util.concurrent.LinkedBlockingQueue

/** The frames waiting for a protocol's workers, at most [capacity] of them; a full buffer blocks its producer. */
class ResultBuffer(capacity: Int) : LinkedBlockingQueue<Au10Update?>(capacity) {

    @Throws(InterruptedException::class)
    fun enqueue(update: Au10Update) = put(update)
}
