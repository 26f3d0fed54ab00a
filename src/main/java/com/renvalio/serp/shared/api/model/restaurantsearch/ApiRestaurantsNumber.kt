/*
 * Wraps a restaurant count as an Int that kotlinx.serialization writes and reads as a bare number.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ApiRestaurantsNumber(val value: Int)
