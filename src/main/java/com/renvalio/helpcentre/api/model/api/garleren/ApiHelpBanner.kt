/*
 * Serializable banner model: one header string plus an ordered list of body lines.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpBanner(val header: String, val body: List<String>)
