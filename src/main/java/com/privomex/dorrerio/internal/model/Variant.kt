/*
 * Serializable weighted variant holding a FeatureValue; both experiment fields decode as null when
 * absent.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Variant(
    val weight: Double,
    val value: FeatureValue,
    val experimentKey: String? = null,
    val experimentVariant: String? = null,
)
