/*
 * Turns listener callbacks into a cold Flow: each collection registers a listener under a
 * time-stamped view name and unregisters that key when collection ends.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import utils.TimeStamper

private fun eventsFlow(
    viewName: String,
    isGlobal: Boolean,
) = callbackFlow<RoktEvent> {
    // An empty name becomes the default init key only when isGlobal is true, so "" with isGlobal
    // false is stamped as is.
    val timestampedViewName = TimeStamper.stamp(viewName.takeIf { it.isNotEmpty() || !isGlobal } ?: "DEFAULT_ROKT_INIT_EVENT")
    val listener =
        object : RoktEventListener {
            override fun onEvent(event: RoktEvent) {
                trySend(event)
            }
        }
    Rokt.roktImplementation.registerRoktEventListener(listener, timestampedViewName)
    awaitClose {
        Rokt.roktImplementation.unregisterRoktEventListener(timestampedViewName)
    }
}
