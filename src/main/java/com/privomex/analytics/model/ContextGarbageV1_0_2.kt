/*
 * Holds the same nullable name and id fields as ContextGarbageV1_0_1; only its contextSchema
 * string, ending in 1-0-2, differs.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextGarbageV1_0_2(
    val name: String?,
    val id: String?,
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/1-0-2"
    }
}
