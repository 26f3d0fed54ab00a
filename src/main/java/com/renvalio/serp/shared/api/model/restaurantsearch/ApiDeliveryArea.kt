/*
 * Wraps delivery area text in a value class encoded as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ApiDeliveryArea(val value: String)
