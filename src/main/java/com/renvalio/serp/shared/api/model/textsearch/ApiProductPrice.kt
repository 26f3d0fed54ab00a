/*
 * Wraps a product price as an Int, serialized as a bare JSON number.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiProductPrice(
    val value: Int
)
