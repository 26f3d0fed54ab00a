/*
 * Holds a date range context with a required start and an optional end, both strings.
 */
package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

/**
 * Data class for Part context dateRange 1-0-0 schema
 */
@Serializable
public data class ContextDateRangeV1_0_0(
    val date_start: String,
    val date_end: String? = null,
) : SelfDescribingEntity {

    /**
     * A getter with no backing field, so kotlinx serialization leaves the URI out of the encoded
     * data.
     */
    override val schema: String
        get() = "iglu:jet.part/cx_dateRange/jsonschema/1-0-0"
}
