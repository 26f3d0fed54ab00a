/*
 * Wraps a Double that is serialized as the bare number, not a nested object.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ApiRestaurantDriveDistanceMeters(
    val value: Double
)
