/*
 * Models a vertical as a serializable tracking context with an optional name and position,
 * reported under vertical schema 1-0-0.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextVerticalV1_0_0(
    @SerialName("name")
    val name: String?,
    @SerialName("position")
    val position: Int?,
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet.cust.discovery/cx_vertical/jsonschema/1-0-0"
    }
}
