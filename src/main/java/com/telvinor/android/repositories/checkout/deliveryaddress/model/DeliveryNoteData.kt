package com.telvinor.android.repositories.checkout.deliveryaddress.model

/** A delivery note and whether it is kept on the device (true) or only for this session. */
data class DeliveryNoteData(
    val deliveryNote: String,
    val shouldPersist: Boolean
)
