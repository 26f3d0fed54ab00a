/*
 * Keeps one delivery note per delivery area and country in either a persistent local store or an
 * in-memory store. Reads look in the local store first and report where the note came from through
 * shouldPersist. Writes pick the store by the persist flag, and a blank note clears the note from
 * both.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteData
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import javax.inject.Inject

class DeliveryNoteRepositoryImpl @Inject constructor(
    private val deliveryNoteMemoryDataSource: DeliveryNoteMemoryDataSource,
    private val deliveryNoteLocalDataSource: DeliveryNoteLocalDataSource
) : DeliveryNoteRepository {

    override suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteData? {
        val params = DeliveryNoteMemoryDataSource.Parameters(deliveryAreaId, countryIso)
        // A local entity whose deliveryNote is null falls through to the memory lookup, just like
        // a missing entity.
        return deliveryNoteLocalDataSource.getNote(deliveryAreaId, countryIso)?.deliveryNote?.let {
            DeliveryNoteData(deliveryNote = it, shouldPersist = true)
        }
            ?: deliveryNoteMemoryDataSource.get(params)?.let {
                DeliveryNoteData(deliveryNote = it, shouldPersist = false)
            }
    }

    override suspend fun setDeliveryNote(
        deliveryAreaId: String,
        countryIso: String,
        deliveryNote: String,
        persistDeliveryNote: Boolean
    ) {
        val params = DeliveryNoteMemoryDataSource.Parameters(deliveryAreaId, countryIso)
        when {
            // A blank note, such as "" or "   ", is treated as a deletion rather than stored.
            deliveryNote.isBlank() -> {
                deliveryNoteLocalDataSource.removeNote(deliveryAreaId, countryIso)
                deliveryNoteMemoryDataSource.remove(params)
            }

            // Only the local store is written here; any older memory copy stays but is shadowed on
            // reads.
            persistDeliveryNote -> {
                val entity = DeliveryNoteEntity(
                    countryIso = countryIso,
                    deliveryAreaId = deliveryAreaId,
                    deliveryNote = deliveryNote
                )
                deliveryNoteLocalDataSource.setNote(entity)
            }

            else -> {
                // The persisted note is removed first, because reads prefer it and would otherwise
                // hide this memory-only note.
                deliveryNoteLocalDataSource.removeNote(deliveryAreaId, countryIso)
                deliveryNoteMemoryDataSource.set(params, deliveryNote)
            }
        }
    }

    /**
     * Only the memory copy is cleared, so a persisted note for the same key is still returned
     * afterwards.
     */
    override suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String) {
        deliveryNoteMemoryDataSource.remove(
            DeliveryNoteMemoryDataSource.Parameters(
                deliveryAreaId = deliveryAreaId,
                countryIso = countryIso
            )
        )
    }

    /**
     * Empties both stores for all areas and countries, not just one key.
     */
    override suspend fun deleteDeliveryNotes() {
        deliveryNoteMemoryDataSource.clear()
        deliveryNoteLocalDataSource.deleteDeliveryNotes()
    }
}
