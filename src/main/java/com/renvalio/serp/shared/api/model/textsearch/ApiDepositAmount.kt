/*
 * Wraps a deposit amount as an Int, serialized as the bare number.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class ApiDepositAmount(public val value: Int)
