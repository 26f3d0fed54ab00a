/*
 * Carries an error's description and code; description must be present when decoding, while
 * errorCode may be omitted.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDetails(
    val description: String,
    val errorCode: String = "",
)
