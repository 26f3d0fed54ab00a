/*
 * Implements the order repository by passing each call unchanged to the local order data source.
 * Orders are only read from and written to local storage here, and no remote source is involved.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import javax.inject.Inject

internal class CurrentOrdersRepositoryImpl @Inject constructor(
    private val ordersLocalDataSource: OrdersLocalDataSource
) : CurrentOrdersRepository {

    override suspend fun getOrder(orderNumber: String): Order? {
        return ordersLocalDataSource.get(orderNumber)
    }

    override suspend fun saveOrder(order: Order) {
        return ordersLocalDataSource.insert(order)
    }

    override suspend fun deleteOrder(orderNumber: String) {
        return ordersLocalDataSource.delete(orderNumber)
    }

    override suspend fun clearOrders() {
        return ordersLocalDataSource.clear()
    }
}
