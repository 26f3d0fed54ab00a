package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteData

/** The delivery note of a delivery area, kept on the device or only for the session. */
interface DeliveryNoteRepository {
    suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteData?

    suspend fun setDeliveryNote(
        deliveryAreaId: String,
        countryIso: String,
        deliveryNote: String,
        persistDeliveryNote: Boolean
    )

    suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String)

    suspend fun deleteDeliveryNotes()
}
