/*
 * Serializable tracking context for one finder interaction: a required name from a fixed set,
 * optional type, value and position, plus the Iglu schema URI for version 1-0-0.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracking context for the cx_finder schema, version 1-0-0.
 */
@Serializable
data class ContextFinderV1_0_0(val name: Name, val type: String?, val value: String?, val position: Int?) :
    TrackingContext {

    @Serializable
    enum class Name {
        /**
         * Serialization writes these SerialName strings, spaces included, not the enum constant
         * names.
         */
        @SerialName("cuisine")
        CUISINE,

        @SerialName("refinement")
        REFINEMENT,

        @SerialName("sort")
        SORT,

        @SerialName("delivery type")
        DELIVERY_TYPE,

        @SerialName("text search")
        TEXT_SEARCH;
    }

    override val contextSchema: String get() {
        return "iglu:jet.cust.discovery/cx_finder/jsonschema/1-0-0"
    }

}
