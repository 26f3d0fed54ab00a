/*
 * Wraps a tracking id in a value class that serializes as a plain string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiEnrichedListTrackingId(val value: String)
