/*
 * Factory that creates a new Compose state holding false on each call, so every caller gets its
 * own flag.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

internal object DidSendFirstPositiveEventState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(
        value = false,
    )
}
