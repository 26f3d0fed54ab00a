package app.checkout.model

/**
 * Service mode options for consumer orders/checkout
 */
enum class ServiceMode {
    /**
     * Order matters if code relies on ordinal or entries iteration.
     */
    COLLECTION,
    DELIVERY,
    DINE_IN
}
