/*
 * Serializable garbage context entity: garbageId is required, and quantity is optional with a null
 * default.
 */
package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextGarbageV2_0_3(
    val garbageId: String,
    val quantity: Double? = null,
) : SelfDescribingEntity {
    override val schema: String
        get() = "iglu:jet/cx_garbage/jsonschema/2-0-3"
}
