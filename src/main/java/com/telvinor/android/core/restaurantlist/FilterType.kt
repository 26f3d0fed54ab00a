package com.telvinor.android.core.restaurantlist

/** The section of the filter page a filter belongs to. */
enum class FilterType {
    SORT,
    RATINGS,
    MIN_ORDER_AMOUNT,
    DISCOUNTS_AND_SAVINGS,
    TOGGLE
}
