/*
 * Serializable partner context holding only an id, tagged with a fixed schema identifier.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextPartnerV1_0_0(
    val id: String
) : TrackingContext {
    override val contextSchema: String
        get() = "iglu:jet/cx_partner/jsonschema/1-0-0"
}
