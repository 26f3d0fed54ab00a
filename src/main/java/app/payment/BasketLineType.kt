/*
 * Enumerates basket line kinds: subtotal, discounts, adjustments and fees.
 */
package app.payment

enum class BasketLineType {
    subTotal,
    multiBuyDiscount,
    restaurantDiscount,
    basketAdjustments,
    deliveryFee,
    serviceFee
}
