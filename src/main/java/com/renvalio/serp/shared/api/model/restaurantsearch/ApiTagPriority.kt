/*
 * Typed tag priority integer, serialized as the bare number itself.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiTagPriority(val value: Int)
