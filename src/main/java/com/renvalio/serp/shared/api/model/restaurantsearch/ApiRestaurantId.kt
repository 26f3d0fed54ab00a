/*
 * Wraps the identifier string, which is serialized as the bare string without any wrapping object.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ApiRestaurantId(
    val value: String
)
