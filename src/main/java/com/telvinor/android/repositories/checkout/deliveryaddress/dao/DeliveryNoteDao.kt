package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity

@Dao
interface DeliveryNoteDao {

    @Query("SELECT * FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso LIMIT 1")
    suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity?

    /** Replaces the note of the same area and country; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeliveryNote(deliveryNote: DeliveryNoteEntity): Long

    /** Returns the number of notes deleted. */
    @Query("DELETE FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun deleteDeliveryNote(deliveryAreaId: String, countryIso: String): Int

    @Query("DELETE FROM delivery_note")
    suspend fun deleteDeliveryNotes()
}
