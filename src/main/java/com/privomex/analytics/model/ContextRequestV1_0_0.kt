/*
 * Serializable request context with a required conversation id and optional name and user agent,
 * tagged with a schema URI.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextRequestV1_0_0(
    val conversationId: String,
    val name: String?,
    val userAgent: String?
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_request/jsonschema/1-0-0"
    }
}
