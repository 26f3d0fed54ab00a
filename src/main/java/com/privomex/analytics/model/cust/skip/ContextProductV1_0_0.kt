/*
 * Describes one product as a serializable tracking context with a fixed Iglu schema URI; only id
 * is non-null, while price, quantity, position and metadata may each be null.
 */
package com.privomex.analytics.model.cust.skip

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextProductV1_0_0(
    val id: String,
    val price: Double?,
    val quantity: Int?,
    val position: Int?,
    val metadata: List<Metadata>?
) : TrackingContext {
    // Iglu schema URI identifying this context
    override val contextSchema: String
        get() = "iglu:jet.cust.skip/cx_product/jsonschema/1-0-0"

    /**
     * The serialized names keep camel case, unlike the upper-case constants.
     */
    @Serializable
    enum class Metadata {
        @SerialName("popular")
        POPULAR,

        @SerialName("primaryPhoto")
        PRIMARYPHOTO,

        @SerialName("secondaryPhoto")
        SECONDARYPHOTO
    }
}
