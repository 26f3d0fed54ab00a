/*
 * Serializable filter context entity: name and value are required, while id is optional and
 * defaults to null.
 */
package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextFilterV1_0_1(
    val name: String,
    val value: String,
    val id: String? = null,
) : SelfDescribingEntity {
    override val schema: String
        get() = "iglu:jet/cx_filter/jsonschema/1-0-1"
}
