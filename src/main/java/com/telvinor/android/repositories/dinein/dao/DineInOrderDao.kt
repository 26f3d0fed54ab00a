package com.telvinor.android.repositories.dinein.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.dinein.model.DineInOrderData

@Dao
interface DineInOrderDao {

    /** Returns the new row id, or -1 when the order number is already stored. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(dineInOrder: DineInOrderData): Long

    @Query("SELECT * FROM dine_in_order WHERE orderNumber = :orderNumber")
    suspend fun get(orderNumber: String): DineInOrderData?

    @Query("DELETE FROM dine_in_order")
    suspend fun deleteAll()
}
