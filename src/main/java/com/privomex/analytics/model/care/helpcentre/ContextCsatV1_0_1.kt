/*
 * Holds an optional satisfaction score, its maximum and its source, serialized under a fixed
 * help-centre CSAT schema.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextCsatV1_0_1(
    private val value: Double? = null,
    private val maxValue: Double? = null,
    private val source: String? = null,
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.care.helpcentre/cx_csat/jsonschema/1-0-1"
}
