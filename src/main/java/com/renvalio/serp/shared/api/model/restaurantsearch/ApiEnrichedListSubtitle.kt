/*
 * Wraps a subtitle string in a value class that serializes as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiEnrichedListSubtitle(val value: String)
