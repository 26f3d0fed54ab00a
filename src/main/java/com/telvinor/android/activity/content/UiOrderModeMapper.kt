/*
 * Converts between order-mode tab states and domain order modes in both directions.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.OrderModeTabLayout.OrderModeTabState
import javax.inject.Inject

class UiOrderModeMapper @Inject constructor() {

    /**
     * Any tab state other than pickup or dine-in becomes delivery.
     */
    fun mapToDomain(param: OrderModeTabState) =
        when (param) {
            OrderModeTabState.PICKUP -> OrderMode.PICKUP
            OrderModeTabState.DINE_IN -> OrderMode.DINE_IN
            else -> OrderMode.DELIVERY
        }

    /**
     * Any domain mode other than pickup or dine-in becomes the delivery tab.
     */
    fun mapToUi(param: OrderMode) =
        when (param) {
            OrderMode.PICKUP -> OrderModeTabState.PICKUP
            OrderMode.DINE_IN -> OrderModeTabState.DINE_IN
            else -> OrderModeTabState.DELIVERY
        }
}
