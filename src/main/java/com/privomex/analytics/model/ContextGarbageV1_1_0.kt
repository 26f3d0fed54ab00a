/*
 * Serializable tracking context that adds a nullable Double quantity to the name and id fields,
 * and reports the 1-1-0 schema string.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextGarbageV1_1_0(
    val name: String?,
    val id: String?,
    val quantity: Double?,
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/1-1-0"
    }
}
