/*
 * Holds an optional knowledge-centre search value as a serializable entity that reports its fixed
 * Iglu schema URI.
 */
package com.privomex.analytics.model.care.knowledgecentre

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextKnowledgeCentreSearchV1_0_0(
    val value: String? = null,
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.care.knowledgecentre/cx_knowledgeCentreSearch/jsonschema/1-0-0"
}
