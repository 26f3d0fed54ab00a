package com.telvinor.android.repositories.dinein.repository

interface DineInOrderRepository {
    /** Returns the new row id, or -1 when the order could not be added. */
    suspend fun saveDineInOrder(orderNumber: String): Long

    suspend fun isDineInOrder(orderNumber: String): Boolean

    suspend fun deleteAll()
}
