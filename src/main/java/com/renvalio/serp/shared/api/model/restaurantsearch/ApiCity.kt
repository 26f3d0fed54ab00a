/*
 * Serializable value class that types a city string and encodes as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ApiCity(val value: String)
