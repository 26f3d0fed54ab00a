package com.raltetia.roktsdk

/**
 * Receives the [RoktEvent]s of the placements it is registered for.
 */
interface RoktEventListener {
    fun onEvent(event: RoktEvent)
}
