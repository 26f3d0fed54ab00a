/*
 * Serializable tracking context holding an anonymous id and optional session id, labelled by a
 * fixed schema identifier.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
public data class ContextUserV1_0_1(
    val anonymousId: String,
    val sessionId: String?,
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet/cx_user/jsonschema/1-0-1"
    }
}
