package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.model.DineInOrderData

/** The orders placed as dine-in on this device. */
interface DineInDataSource {
    /** Returns the new row id, or -1 when the order was already stored. */
    suspend fun save(dineInOrder: DineInOrderData): Long

    suspend fun isDineInOrder(orderNumber: String): Boolean

    suspend fun deleteAll()
}
