/*
 * Row kinds for the fees summary list, including the divider between rows.
 */
package app.menu.shimmer

enum class DeliveryFeeItemType {
    DELIVERY_FEE_VIEW,
    SERVICE_FEE_IN_DELIVERY,
    SERVICE_FEE_IN_COLLECTION,
    DEPOSIT,
    DIVIDER
}
