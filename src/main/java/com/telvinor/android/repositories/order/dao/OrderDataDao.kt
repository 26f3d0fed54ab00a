package com.telvinor.android.repositories.order.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.order.model.OrderData

/** The orders placed on this device (current_orders), by order number. */
@Dao
interface OrderDataDao {

    /** Replaces a stored order of the same key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orderData: OrderData)

    @Query("DELETE FROM current_orders WHERE orderNumber = :orderNumber")
    fun delete(orderNumber: String)

    @Query("DELETE FROM current_orders")
    fun deleteAll()

    @Query("SELECT * FROM current_orders WHERE orderNumber = :orderNumber")
    fun get(orderNumber: String): OrderData?
}
