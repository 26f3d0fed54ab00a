/*
 * A separate wrapper type, so the compiler rejects a unique name used where a name is expected.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ApiCuisineUniqueName(val value: String)
