/*
 * Minimum-order display in three forms, collection, delivery or an order-value range, each taking
 * already-formatted strings.
 */
package app.offer.label

interface MinimumOrderView {
    fun showMinimumOrderCollection(orderValue: String, deliveryPrice: String)
    fun showMinimumOrderDelivery(orderValue: String, deliveryPrice: String)
    fun showMinimumOrderRange(orderValueFrom: String, orderValueTo: String, deliveryPrice: String)
}
