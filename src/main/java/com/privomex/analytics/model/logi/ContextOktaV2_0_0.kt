package com.privomex.analytics.model.logi

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextOktaV2_0_0(
    val group: String
): TrackingContext {
    /**
     * Version 2-0-0 has no id field, so payloads built from this class carry only group.
     */
    override val contextSchema: String get() = "iglu:jet.logi/cx_okta/jsonschema/2-0-0"
}
