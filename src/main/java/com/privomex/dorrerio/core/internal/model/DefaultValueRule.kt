/*
 * Pairs a restriction predicate with the feature value it supplies.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DefaultValueRule(
    val restrictions: Predicate,
    val value: FeatureValue
)
