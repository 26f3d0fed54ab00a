/*
 * Serializable tracking context holding only a nullable name, whose contextSchema getter returns
 * the fixed 1-0-0 schema string.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextGarbageV1_0_0(
    val name: String?,
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet/cx_garbage/jsonschema/1-0-0"
    }
}
