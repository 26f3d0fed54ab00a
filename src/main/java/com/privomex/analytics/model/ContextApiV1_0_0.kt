package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Il contesto api, relativo a una chiamata API
 *
 * @param conversationId ID della conversazione di una chiamata API
 * @param name Nome dell'API chiamata
 */
@Serializable
data class ContextApiV1_0_0(
    val conversationId: String,
    val name: String
) : TrackingContext {
    /**
     * Computed getter with no backing field, so kotlinx.serialization leaves it out of the JSON;
     * keep the version matching the class name.
     */
    override val contextSchema: String
        get() = "iglu:jet/cx_api/jsonschema/1-0-0"
}
