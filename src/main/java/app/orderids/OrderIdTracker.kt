/*
 * A single process-wide list keeps recorded ids, duplicates included, and isNew scans it linearly.
 */
package app.orderids

object OrderIdTracker : OrderIdRecorder {
    private val orderIds: MutableList<String> = mutableListOf()

    override fun record(orderId: String) {
        orderIds.add(orderId)
    }

    override fun isNew(orderId: String) = !orderIds.contains(orderId)
}
