/*
 * Tracking context that carries one menu id, serialized by kotlinx.serialization and tagged with
 * the cx_menu schema, version 1-0-0.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
public data class ContextMenuV1_0_0(
    public val id: String,
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_menu/jsonschema/1-0-0"
}
