/*
 * Wraps a product identifier string; kotlinx serialization encodes it as the bare string.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiProductId(
    val value: String
)
