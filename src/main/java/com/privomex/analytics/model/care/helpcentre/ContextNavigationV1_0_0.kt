/*
 * Serializable tracking context holding one required navigation name, tagged with the
 * cx_navigation 1-0-0 schema URI.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextNavigationV1_0_0(
    val name: String
) : TrackingContext {
    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_navigation/jsonschema/1-0-0"
    }
}
