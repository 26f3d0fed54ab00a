/*
 * Serializable inline wrapper that encodes a filter image name as a bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiFilterImageName(
    val value: String,
)
