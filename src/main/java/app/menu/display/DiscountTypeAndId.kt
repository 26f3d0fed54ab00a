/*
 * Holds a discount type string with an optional offer id, compared by value.
 */
package app.menu.display

internal data class DiscountTypeAndId(val discountType: String, val offerId: String?)
