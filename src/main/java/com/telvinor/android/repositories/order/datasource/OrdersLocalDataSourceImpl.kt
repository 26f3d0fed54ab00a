/*
 * Connects domain Orders to stored order rows. Each call switches to the IO dispatcher and runs
 * one DAO operation, converting with OrderDataMapper on the way in or out.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.order.model.OrderDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrdersLocalDataSourceImpl @Inject constructor(
    private val orderDataDao: OrderDataDao,
    private val mapper: OrderDataMapper
) : OrdersLocalDataSource {
    override suspend fun get(orderNumber: String): Order? = withContext(Dispatchers.IO) {
        val data = orderDataDao.get(orderNumber)
        // A missing row gives null without calling the mapper, so mapDataToDomain only receives
        // non-null data.
        return@withContext if (data != null) mapper.mapDataToDomain(data) else null
    }

    override suspend fun insert(order: Order) {
        withContext(Dispatchers.IO) {
            // The order is converted to its data form before the DAO insert.
            orderDataDao.insert(mapper.mapDomainToData(order))
        }
    }
    override suspend fun delete(orderNumber: String) {
        withContext(Dispatchers.IO) {
            orderDataDao.delete(orderNumber)
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            // Removes every stored order, not just those matching one order number.
            orderDataDao.deleteAll()
        }
    }
}
