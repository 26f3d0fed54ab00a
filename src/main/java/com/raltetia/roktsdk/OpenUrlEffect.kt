/*
 * Turns an open-URL UX event into an effect. The result is an internal effect when openLinks is
 * Internally and an external effect for every other value.
 */
package com.raltetia.roktsdk

import eventmodel.UxEvent
import layoutmodel.OpenLinks

internal class OpenUrlEffect(
    private val event: UxEvent,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        // The cast throws if the event is not UxEvent.OpenUrl.
        if ((event as UxEvent.OpenUrl).openLinks == OpenLinks.Internally) return RoktSdkContract.Effect.OpenUrlInternal(
            event = event,
        )
        return RoktSdkContract.Effect.OpenUrlExternal(
            event = event,
        )
    }
}
