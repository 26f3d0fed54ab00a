/*
 * Reads, inserts and deletes delivery notes through the database's delivery-note DAO, keyed by
 * delivery area id and country ISO code.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.ApplicationDatabase
import javax.inject.Inject

class DeliveryNoteLocalDataSource @Inject constructor(
    val database: ApplicationDatabase
) {
    suspend fun getNote(deliveryAreaId: String, countryIso: String) =
        database.deliveryNoteDao().getDeliveryNote(deliveryAreaId, countryIso)

    /**
     * Reports success only when the insert result is above zero.
     */
    suspend fun setNote(deliveryNoteData: DeliveryNoteEntity): Boolean {
        return database.deliveryNoteDao().insertDeliveryNote(deliveryNoteData) > 0L
    }

    /**
     * True only when the delete result is above zero, so a missing note yields false.
     */
    suspend fun removeNote(deliveryAreaId: String, countryIso: String): Boolean {
        return database
            .deliveryNoteDao()
            .deleteDeliveryNote(deliveryAreaId, countryIso) > 0
    }

    suspend fun deleteDeliveryNotes() {
        database.deliveryNoteDao().deleteDeliveryNotes()
    }
}
