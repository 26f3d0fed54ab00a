package com.raltetia.roktsdk

import f2.k3_2
import f2.s1_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Factory producing a fresh AtomicBoolean state, initially false, for the timings-event-sent flag.
 */
internal object IsTimingsEventSentState : () -> s1_2<AtomicBoolean> {
    override fun invoke(): s1_2<AtomicBoolean> = k3_2.j(
        value = AtomicBoolean(false),
    )
}
