package com.raltetia.roktsdk

import f2.k3_2
import f2.s1_2

/**
 * Factory producing fresh state that starts false, so no positive event counts as sent yet.
 */
internal object DidSendFirstPositiveEventState : () -> s1_2<Boolean> {
    override fun invoke(): s1_2<Boolean> = k3_2.j(
        value = false,
    )
}
