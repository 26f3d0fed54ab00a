package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * This object contains the available customer note types.
 */
@Serializable
data class CheckoutNoteTypesResponse(
    val customerNotes: Notes,
)
