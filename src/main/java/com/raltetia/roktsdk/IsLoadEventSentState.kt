/*
 * Factory that creates a new Compose state on each call, wrapping an AtomicBoolean that starts
 * false so it can be flipped atomically.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean

internal object IsLoadEventSentState : () -> MutableState<AtomicBoolean> {
    override fun invoke(): MutableState<AtomicBoolean> = mutableStateOf(
        value = AtomicBoolean(false),
    )
}
