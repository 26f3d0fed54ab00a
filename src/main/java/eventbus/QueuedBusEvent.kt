/*
 * Pairs a bus event with its payload while it waits in the bus queue for a subscriber.
 */
package eventbus

data class QueuedBusEvent<T>(
    val event: BusEvent,
    val payload: T
)
