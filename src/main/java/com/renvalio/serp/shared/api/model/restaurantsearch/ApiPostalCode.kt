/*
 * Wraps a String that kotlinx serialization encodes as the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlin.jvm.JvmInline

@JvmInline
@kotlinx.serialization.Serializable
value class ApiPostalCode(val value: String)
