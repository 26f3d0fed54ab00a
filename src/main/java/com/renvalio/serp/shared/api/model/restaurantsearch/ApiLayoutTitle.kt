/*
 * Wraps a layout title string; serialization writes the bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiLayoutTitle(val value: String)
