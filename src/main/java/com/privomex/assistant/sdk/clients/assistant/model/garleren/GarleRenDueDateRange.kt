/*
 * Serializable pair of start and end strings that bound a due date range.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class GarleRenDueDateRange(
    val start: String,
    val end: String,
)
