package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** A reply the assistant offers as a chip: its id, the text shown, an optional action type, and whether
 * it may be hidden behind "See more". */
@Serializable
data class SuggestedAction(
    val id: String,
    val title: String,
    val type: String? = null,
    val isCollapsible: Boolean = true,
)
