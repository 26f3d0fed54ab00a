/*
 * Holds a response context whose three fields all default to null, so it can be built with no
 * arguments.
 */
package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

/**
 * Data class for Part context response 1-0-1 schema
 */
@Serializable
public data class ContextResponseV1_0_1(
    val response: String? = null,
    val value: Double? = null,
    val date: String? = null,
) : SelfDescribingEntity {

    /**
     * The Iglu URI names vendor, schema name, format and version 1-0-1.
     */
    override val schema: String
        get() = "iglu:jet.part/cx_response/jsonschema/1-0-1"
}
