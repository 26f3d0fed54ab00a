/*
 * Maps the JSON keys order, courier and kitchen to optional NoteType fields, each null when its
 * key is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Notes(
    @SerialName("order") val orderNoteType: NoteType? = null,
    @SerialName("courier") val courierNoteType: NoteType? = null,
    @SerialName("kitchen") val kitchenNoteType: NoteType? = null
)
