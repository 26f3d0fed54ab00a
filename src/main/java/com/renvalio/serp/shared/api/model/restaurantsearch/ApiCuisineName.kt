/*
 * A typed wrapper around a name string, serialized as the plain string rather than an object.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ApiCuisineName(val value: String)
