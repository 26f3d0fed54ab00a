package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.model.DineInOrderData
import javax.inject.Inject

/** [DineInDataSource] kept in the application database. */
class DineInLocalDataSource @Inject constructor(
    private val dineInOrderDao: DineInOrderDao
) : DineInDataSource {

    override suspend fun save(dineInOrder: DineInOrderData): Long = dineInOrderDao.insert(dineInOrder)

    override suspend fun isDineInOrder(orderNumber: String): Boolean = dineInOrderDao.get(orderNumber) != null

    override suspend fun deleteAll() = dineInOrderDao.deleteAll()
}
