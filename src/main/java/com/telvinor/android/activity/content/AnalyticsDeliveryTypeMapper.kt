/*
 * Turns an order mode, its order flow and the isOrderDetail flag into the delivery type label sent
 * to analytics.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.enums.OrderMode
import javax.inject.Inject

class AnalyticsDeliveryTypeMapper @Inject constructor() {

    /**
     * Only PICKUP reads orderFlow and only DINE_IN reads isOrderDetail; any other mode throws
     * IllegalArgumentException.
     */
    fun map(orderMode: OrderMode, orderFlow: OrderFlow, isOrderDetail: Boolean = false) = when (orderMode) {
        OrderMode.DELIVERY -> "Delivery"
        OrderMode.PICKUP -> if (orderFlow == OrderFlow.DINE_IN) "dineIn - pickup" else "Pickup"
        OrderMode.DINE_IN -> if (isOrderDetail) "dineIn - all" else "dineIn - inside"
        else -> throw IllegalArgumentException("Order mode can not be DELIVERY_AND_PICKUP")
    }

    /**
     * Two-argument calls resolve here and pass false, so DINE_IN yields "dineIn - inside".
     */
    fun map(orderMode: OrderMode, orderFlow: OrderFlow) = map(orderMode, orderFlow, false)
}
