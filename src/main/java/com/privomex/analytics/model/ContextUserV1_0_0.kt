/*
 * Serializable user context carrying an anonymous id, labelled with the fixed cx_user 1-0-0 schema
 * URI.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextUserV1_0_0(
    val anonymousId: String
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_user/jsonschema/1-0-0"
    }
}
