/*
 * Contract for a client that sends messages and notifies registered listeners.
 */
package faye.client

interface FayeClient {
    val isConnected: Boolean

    fun publish(message: BayeuxMessage)
    fun removeListener(listener: FayeListener)
    fun addListener(listener: FayeListener)
}
