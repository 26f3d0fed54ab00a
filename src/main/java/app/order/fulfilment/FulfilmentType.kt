/*
 * Fulfilment options, each carrying its lowercase string rawValue.
 */
package app.order.fulfilment

enum class FulfilmentType(val rawValue: String) {

    DELIVERY("delivery"),
    COLLECTION("collection")
}
