package eventbus

/**
 * Payloads are generic, so an implementation casts them according to the event.
 */
interface EventSubscriber {
    /**
     * Dispatched by the event bus to notify its subscribers of
     * any new events.
     */
    fun <T> onEvent(event: BusEvent, payload: T)
}
