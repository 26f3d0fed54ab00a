/*
 * Holds the current order mode and order flow in one singleton, and both change only together
 * through setOrderModeAndOrderFlow, which rejects mismatched pairs. The mode starts from the value
 * in Prefs, and the flow starts as REGULAR.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderModeAndOrderFlowRepository @Inject constructor() {

    var orderMode: OrderMode = OrderMode.getValue(Prefs.App.orderMode.get())
        private set(orderMode) {
            // Dine-in is never saved, so a new instance reloads the last saved non-dine-in mode.
            if (orderMode != OrderMode.DINE_IN) {
                Prefs.App.orderMode.save(orderMode.type)
            }
            field = orderMode
        }

    var orderFlow: OrderFlow = OrderFlow.REGULAR
        private set

    fun setOrderModeAndOrderFlow(orderMode: OrderMode, orderFlow: OrderFlow) {
        if (orderMode == OrderMode.DELIVERY && orderFlow == OrderFlow.DINE_IN ||
            orderMode == OrderMode.DINE_IN && orderFlow == OrderFlow.REGULAR) {
            // Throwing before either assignment leaves both fields unchanged for a rejected pair.
            throw IllegalStateException("Invalid OrderMode and OrderFlow")
        }
        this.orderMode = orderMode
        this.orderFlow = orderFlow
    }
}
