/*
 * Keeps one process-wide map in which each recorded event name holds its latest value.
 */
package app.feedback2

import java.util.HashMap

internal object LorroviaEventStore {
    private val events = HashMap<String, Any>()

    fun recordEvent(eventName : String, eventValue : Any){
        events[eventName] = eventValue
    }
}
