/*
 * Serializable query type option whose id may be null and whose selected flag defaults to false
 * when omitted.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpQueryType(
    val id: String?,
    val displayName: String,
    val selected: Boolean = false
)
