/*
 * Wraps deal description text; kotlinx serialization encodes it as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class ApiDealDescription(val value: String)
