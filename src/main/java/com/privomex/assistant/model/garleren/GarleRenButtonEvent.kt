/*
 * Serializable button event holding category, action, label and value.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as empty strings, but an explicit null is kept.
 */
@Serializable
data class GarleRenButtonEvent(
    val category: String? = "",
    val action: String? = "",
    val label: String? = "",
    val value: String? = ""
)
