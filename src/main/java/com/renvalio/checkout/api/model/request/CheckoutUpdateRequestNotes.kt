package com.renvalio.checkout.api.model.request

import com.renvalio.checkout.api.model.response.NoteType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Update checkout notes
 *
 * @property orderNoteType the order note type request parameter.
 * @property courierNoteType the courier note type request parameter.
 * @property kitchenNoteType the kitchen note type request parameter.
 */
@Serializable
data class CheckoutUpdateRequestNotes(
    @SerialName("order")
    val orderNoteType: NoteType?,
    @SerialName("courier")
    val courierNoteType: NoteType?,
    @SerialName("kitchen")
    val kitchenNoteType: NoteType?
) : CheckoutUpdateRequestValue()
