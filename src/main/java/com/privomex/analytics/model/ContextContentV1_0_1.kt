/*
 * Serializable content context entity; every field is nullable with a null default, so any subset
 * may be set.
 */
package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextContentV1_0_1(
    val name: String? = null,
    val type: String? = null,
    val value: String? = null,
    val position: Int? = null,
    val viewTime: Int? = null,
) : SelfDescribingEntity {
    /**
     * Constant schema identifier for this class.
     */
    override val schema: String
        get() = "iglu:jet/cx_content/jsonschema/1-0-1"
}
