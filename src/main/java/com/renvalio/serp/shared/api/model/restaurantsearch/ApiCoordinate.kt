/*
 * Serializable value class that types a Double coordinate and encodes as the bare number.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ApiCoordinate(val value: Double)
