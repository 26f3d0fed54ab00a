/*
 * Serializable start/end pair, both required and kept as raw strings, with no ordering check.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpDueDateRange(
    val start: String,
    val end: String
)
