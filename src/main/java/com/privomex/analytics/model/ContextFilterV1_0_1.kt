package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextFilterV1_0_1(
    val name: String,
    val value: String,
    val id: String? = null,
) : TrackingContext {
    /**
     * Unlike content, name and value are required, so serialization always emits them.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_filter/jsonschema/1-0-1"
}
