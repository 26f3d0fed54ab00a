/*
 * Wraps a product's full name string, serialized as a plain JSON string.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiProductName(
    val value: String
)
