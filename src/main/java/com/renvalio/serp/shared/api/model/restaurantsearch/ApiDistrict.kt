/*
 * Wraps a district string in an inline value class, which serializes as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ApiDistrict(
    val value: String
)
