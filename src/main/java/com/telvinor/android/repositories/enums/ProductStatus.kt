package com.telvinor.android.repositories.enums

/**
 * The outcome of adding a product to the cart.
 */
enum class ProductStatus {
    SUCCESS,
    RESTAURANT_CLOSED,
    CATEGORY_UNAVAILABLE,
    ZERO_AMOUNT
}
