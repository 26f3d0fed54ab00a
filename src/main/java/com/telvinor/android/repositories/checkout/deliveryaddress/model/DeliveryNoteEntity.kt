package com.telvinor.android.repositories.checkout.deliveryaddress.model

import androidx.room.Entity

/** A delivery note kept on the device for one delivery area of a country. */
@Entity(tableName = "delivery_note", primaryKeys = ["countryIso", "deliveryAreaId"])
data class DeliveryNoteEntity(
    val countryIso: String,
    val deliveryAreaId: String,
    val deliveryNote: String
)
