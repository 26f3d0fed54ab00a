/*
 * Converts an order mode into its analytics delivery-type string.
 */
package com.telvinor.android.analytics

import com.telvinor.android.domain.ordermode.OrderMode

import javax.inject.Inject

class AnalyticsDeliveryTypeMapper @Inject constructor() {
    /**
     * Any mode other than the three listed throws IllegalArgumentException, so callers must pass
     * one concrete mode.
     */
    fun map(orderMode: OrderMode) = when (orderMode) {
        OrderMode.DELIVERY -> "delivery"
        OrderMode.PICKUP -> "pickup"
        OrderMode.DINE_IN -> "dinein"
        else -> throw IllegalArgumentException("Order mode can not be DELIVERY_AND_PICKUP")
    }
}
