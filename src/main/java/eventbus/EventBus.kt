package eventbus

object EventBus {
    val subscribers = LinkedHashMap<BusEvent, EventSubscriber>()
    val queue = ArrayList<QueuedBusEvent<*>>()

    /**
     * Publish an event to the bus. The published [BusEvent] will be handled
     * by its respective subscriber or otherwise queued and wait to be processed
     * when its first subscriber.
     */
    fun <T> publish(event: BusEvent, payload: T) {
        // The payload is queued when no subscriber holds this event, and the queue is replayed on
        // the next subscribe.
        subscribers[event]?.onEvent(event, payload) ?: queue.add(QueuedBusEvent(event, payload))
    }

    /**
     * Subscribes to receive events from the event bus. Any previously queued events for this subscriber
     * will processed synchronously.
     * @param subscriber you can decide if the subscriber should keep a local reference or expose its
     * through a static reference.
     */
    fun subscribe(event: BusEvent, subscriber: EventSubscriber) {
        // Each event holds at most one subscriber, so a second subscribe call is ignored until
        // unsubscribe is called.
        if (!subscribers.containsKey(event)) {
            subscribers[event] = subscriber
            // The subscriber is stored first so that each replayed publish reaches it rather than
            // being queued again.
            queue.forEach { queuedEvent ->
                if (queuedEvent.event == event) {
                    publish(queuedEvent.event, queuedEvent.payload)
                }
            }
            // The matching events are removed after the loop because removing them while iterating
            // the queue would throw.
            queue.removeAll { queuedEvent -> queuedEvent.event == event }
        }
    }

    /**
     * Unsubscribe to stop receiving further events. Any new published events will be queued. Unsubscribing has
     * no impact on any previously processed events.
     */
    fun unsubscribe(event: BusEvent) {
        subscribers.remove(event)
    }
}
