package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

/**
 * Data class for Part context query 1-0-0 schema
 */
@Serializable
public data class ContextQueryV1_0_0(
    val value: Int? = null,
) : SelfDescribingEntity {

    /**
     * The Iglu URI version 1-0-0 must match the fields declared above.
     */
    override val schema: String
        get() = "iglu:jet.part/cx_query/jsonschema/1-0-0"
}
