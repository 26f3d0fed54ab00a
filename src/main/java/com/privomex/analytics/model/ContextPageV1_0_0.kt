/*
 * Serializable page context holding a name and id, tagged with a fixed schema identifier.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextPageV1_0_0(
    val name: String,
    val id: String
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet/cx_page/jsonschema/1-0-0"
}
