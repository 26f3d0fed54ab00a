package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData

@Dao
interface DeliveryAddressDao {

    /** Fails on an address that is already stored for the same area and country. */
    @Insert
    suspend fun insertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Long

    /** Returns the number of rows changed, 0 when none is stored for the area and country. */
    @Update
    suspend fun updateDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int

    @Query("DELETE FROM delivery_address")
    suspend fun clearDeliveryAddress()

    @Query("SELECT * FROM delivery_address WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun getDeliveryAddressDataByIdAndIso(deliveryAreaId: String, countryIso: String): DeliveryAddressData?

    /** Stores the address, replacing the one of the same area and country; returns the rows written. */
    suspend fun upsertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int =
        try {
            insertDeliveryAddressData(deliveryAddress)
            1
        } catch (e: SQLiteConstraintException) {
            updateDeliveryAddressData(deliveryAddress)
        }
}
