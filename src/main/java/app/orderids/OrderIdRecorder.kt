/*
 * Contract for recording order ids and asking whether an id was recorded.
 */
package app.orderids

interface OrderIdRecorder {
    fun record(orderId: String)
    fun isNew(orderId: String): Boolean
}
