/*
 * Four result values with no attached codes, so only their name or ordinal identifies them.
 */
package com.telvinor.android.repositories.enums

enum class SwitchDeliveryTypeStatus {
    SUCCESS,
    DELIVERY_TYPE_UNSUPPORTED,
    PRICE_DIFFERENT,
    PRODUCT_UNAVAILABLE
}
