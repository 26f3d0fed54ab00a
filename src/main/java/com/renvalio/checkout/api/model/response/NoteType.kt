/*
 * Serializable wrapper around one note string, which must be present when decoding because it has
 * no default.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class NoteType(
    val note: String
)
