/*
 * Holds a product category id as a serializable tracking context labelled with a fixed schema URI.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.model.TrackingContext

@Serializable
data class ContextProductCategoryV1_0_0(
    val id: String
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_productCategory/jsonschema/1-0-0"
    }
}
