package com.telvinor.android.domain.checkoutform.deliveryaddress

/** The note for the courier, whether it is kept for the next order, and whether the field shows a placeholder. */
data class DeliveryNote(
    val note: String,
    val persistent: Boolean,
    val showPlaceholder: Boolean
)
