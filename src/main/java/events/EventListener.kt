package events

/** Receives the events of one kind that a [eventhub.ListenerSet] dispatches. */
fun interface EventListener<T> {
    fun onEvent(event: T)
}
