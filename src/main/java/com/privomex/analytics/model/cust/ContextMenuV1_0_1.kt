/*
 * Has the same menu-id payload as ContextMenuV1_0_0. Only the schema version that contextSchema
 * reports differs: 1-0-1.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
public data class ContextMenuV1_0_1(
    public val id: String,
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_menu/jsonschema/1-0-1"
}
