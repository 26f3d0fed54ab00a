package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order

/** The orders placed on this device, by order number. */
interface OrdersLocalDataSource {
    suspend fun get(orderNumber: String): Order?

    /** Replaces a stored order with the same number. */
    suspend fun insert(order: Order)

    suspend fun delete(orderNumber: String)

    suspend fun clear()
}
