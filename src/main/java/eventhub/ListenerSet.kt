package eventhub

import events.EventListener
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners kept until removed with the same instance; [dispatch] hands an event to each of them. */
class ListenerSet<T> {
    private val listeners = CopyOnWriteArrayList<EventListener<T>>()

    fun add(listener: EventListener<T>) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: EventListener<T>) {
        listeners.remove(listener)
    }

    fun dispatch(event: T) {
        listeners.forEach { it.onEvent(event) }
    }
}
