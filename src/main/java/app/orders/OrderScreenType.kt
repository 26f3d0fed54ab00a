package app.orders

/**
 * The screen the orders host opens on; passed as a serializable intent extra, and null means the
 * host chooses between history and details by whether it has an order id.
 */
enum class OrderScreenType {
    DETAILS,
    CONFIRMATION,
    RECEIPT,
}
