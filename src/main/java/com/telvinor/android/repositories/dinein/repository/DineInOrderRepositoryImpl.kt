package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper
import javax.inject.Inject

class DineInOrderRepositoryImpl @Inject constructor(
    private val dineInDataSource: DineInDataSource,
    private val dineInOrderMapper: DineInOrderMapper
) : DineInOrderRepository {

    override suspend fun saveDineInOrder(orderNumber: String): Long =
        dineInDataSource.save(dineInOrderMapper.mapToData(orderNumber))

    override suspend fun isDineInOrder(orderNumber: String): Boolean = dineInDataSource.isDineInOrder(orderNumber)

    override suspend fun deleteAll() = dineInDataSource.deleteAll()
}
