/*
 * Serializable due-date range whose start and end are plain strings, never parsed or checked.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class GarleRenDueDateRange(
    val start: String,
    val end: String,
)
