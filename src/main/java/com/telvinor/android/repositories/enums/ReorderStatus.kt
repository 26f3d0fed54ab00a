package com.telvinor.android.repositories.enums

/**
 * The outcome of putting a past order's products back into the cart.
 */
enum class ReorderStatus {
    SUCCESS,
    RESTAURANT_CLOSED,
    PRODUCT_UNAVAILABLE
}
