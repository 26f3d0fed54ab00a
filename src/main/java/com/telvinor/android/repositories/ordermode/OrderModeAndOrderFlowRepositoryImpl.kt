/*
 * Keeps the current order mode and order flow in memory and in Prefs.App. Each property is read
 * from preferences when the singleton is built. Every assignment writes the new value to
 * preferences before the field changes. setOrderModeAndOrderFlow rejects invalid pairs before
 * assigning both.
 */
package com.telvinor.android.repositories.ordermode

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderModeAndOrderFlowRepositoryImpl @Inject constructor(
    val orderModeMapper: OrderModeMapper,
) : OrderModeAndOrderFlowRepository {

    /**
     * Persisted by its type value and restored through OrderMode.getValue.
     */
    override var orderMode: OrderMode = Prefs.App.orderMode.get().let { OrderMode.getValue(it) }
        set(value) {
            Prefs.App.orderMode.save(value.type)
            field = value
        }

    /**
     * Persisted by enum name and restored through OrderFlow.getValue.
     */
    override var orderFlow: OrderFlow = Prefs.App.orderFlow.get().let { OrderFlow.getValue(it) }
        set(value) {
            Prefs.App.orderFlow.save(value.name)
            field = value
        }

    /**
     * Each default is the current value, so changing one side is checked against the other. For
     * example, with flow DINE_IN, passing only orderMode = DELIVERY throws and nothing is saved.
     */
    fun setOrderModeAndOrderFlow(
        orderMode: OrderMode = this.orderMode,
        orderFlow: OrderFlow = this.orderFlow
    ) {
        if ((orderMode == OrderMode.DELIVERY && orderFlow == OrderFlow.DINE_IN)
            || (orderMode == OrderMode.DINE_IN && orderFlow == OrderFlow.REGULAR)
        ) {
            throw IllegalStateException("Invalid OrderMode $orderMode and OrderFlow $orderFlow")
        }
        // Mode is assigned before flow, and each setter saves its value to preferences.
        this.orderMode = orderMode
        this.orderFlow = orderFlow
    }

    /**
     * Delegates to the injected mapper, using the current in-memory mode.
     */
    override fun getOrderModeDomainEnum(): OrderModeDomainEnum =
        orderModeMapper.mapToDomain(orderMode)
}
