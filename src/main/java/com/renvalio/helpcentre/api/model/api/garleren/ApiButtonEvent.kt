/*
 * Four optional button event strings; any field missing from decoded input becomes null.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiButtonEvent(
    val category: String? = null,
    val action: String? = null,
    val label: String? = null,
    val value: String? = null
)
