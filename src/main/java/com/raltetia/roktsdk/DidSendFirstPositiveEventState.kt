package com.raltetia.roktsdk

import f2.k3_2
import androidx.compose.runtime.MutableState

/**
 * Factory producing fresh state that starts false, so no positive event counts as sent yet.
 */
internal object DidSendFirstPositiveEventState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = k3_2.j(
        value = false,
    )
}
