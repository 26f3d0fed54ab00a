package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** A reply the assistant offers as a chip: its id, the text shown, and an optional action type. */
@Serializable
data class SuggestedAction(
    val id: String,
    val title: String,
    val type: String? = null,
)
