/*
 * Wraps a string that is serialized as the bare string, not a nested object.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ApiRestaurantLogo(
    val value: String
)
