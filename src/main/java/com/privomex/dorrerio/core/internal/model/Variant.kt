/*
 * Serializable weighted feature value with an optional experiment key and variant, both null by
 * default.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Variant(
    val weight: Double,
    val value: FeatureValue,
    val experimentKey: String? = null,
    val experimentVariant: String? = null
)
