/*
 * Flat enum of checkout section names plus NOTHING; ordinals follow declaration order, so
 * reordering entries changes them.
 */
package app.checkout.model2

enum class EditSection {
    NOTHING,
    PERSONAL_DETAILS,
    JET_PAY,
    FULFILLMENT_TIMES,
    TIPPING,
    TIPPING_INFO,
    ORDER_NOTES,
    COURIER_NOTES,
    KITCHEN_NOTES,
    VOUCHER,
    ORDER_SUMMARY,
    DEPOSIT_INFO,
    DELIVERY_FEE_INFO,
    DELIVERY_FEE_CHANGE,
    PAYMENT_SELECTION,
    DELIVERY_FREE_INFO
}
