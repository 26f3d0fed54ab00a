/*
 * Item notes with an optional type and note, each null when absent from input.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class ItemLevelNotes(
    val type: String? = null,
    val note: String? = null,
)
