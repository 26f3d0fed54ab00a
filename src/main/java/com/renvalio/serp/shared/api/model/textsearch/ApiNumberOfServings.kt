/*
 * Min and max serving counts; each becomes null when missing from decoded input.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiNumberOfServings(
    val min: Int? = null,
    val max: Int? = null
)
