package com.raltetia.roktsdk

import f2.k3_2
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Factory producing a fresh AtomicBoolean state, initially false, for the timings-event-sent flag.
 */
internal object IsTimingsEventSentState : () -> MutableState<AtomicBoolean> {
    override fun invoke(): MutableState<AtomicBoolean> = k3_2.j(
        value = AtomicBoolean(false),
    )
}
