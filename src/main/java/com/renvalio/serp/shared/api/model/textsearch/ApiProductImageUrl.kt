/*
 * Wraps a product image URL, serialized as the bare string.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class ApiProductImageUrl(public val value: String)
