/*
 * Wraps a longitude as a Double; serialization writes the bare number.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiLongitude(val value: Double)
