/*
 * Serializable response model pairing a note's type string with its text.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Note(
    val type: String,
    val note: String
)
