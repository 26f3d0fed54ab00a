/*
 * Serializable product-category context holding a required id and name, tagged with a fixed Iglu
 * schema URI.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductCategoryV1_0_0(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String
) : TrackingContext {
    /**
     * Getter with no backing field, so kotlinx.serialization leaves it out of the encoded JSON.
     */
    override val contextSchema: String get() {
       return "iglu:jet.cust/cx_productCategory/jsonschema/1-0-0"
    }
}
