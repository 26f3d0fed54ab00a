/*
 * Serializable product context holding only an id, labelled with the cx_product 1-0-1 schema URI.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextProductV1_0_1(
    val id: String
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_product/jsonschema/1-0-1"
    }
}
