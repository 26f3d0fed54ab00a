/*
 * Wraps a tag key String, serialized as a plain string rather than as an object.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ApiTagKey(val value: String)
