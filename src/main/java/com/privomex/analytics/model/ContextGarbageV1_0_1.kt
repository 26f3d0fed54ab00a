/*
 * Serializable tracking context with nullable name and id fields, whose contextSchema getter
 * returns the fixed 1-0-1 schema string.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextGarbageV1_0_1(
    val name: String?,
    val id: String?,
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/1-0-1"
    }
}
