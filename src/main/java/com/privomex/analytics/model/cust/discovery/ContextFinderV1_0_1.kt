/*
 * Same shape as the 1-0-0 finder context, with three more allowed names and a schema URI for
 * version 1-0-1; its Name enum is a separate type from the 1-0-0 one.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracking context for the cx_finder schema, version 1-0-1.
 */
@Serializable
data class ContextFinderV1_0_1(val name: Name, val type: String?, val value: String?, val position: Int?) :
    TrackingContext {

    @Serializable
    enum class Name {
        @SerialName("cuisine")
        CUISINE,

        @SerialName("refinement")
        REFINEMENT,

        @SerialName("sort")
        SORT,

        @SerialName("delivery type")
        DELIVERY_TYPE,

        @SerialName("text search")
        TEXT_SEARCH,

        @SerialName("clear all filters")
        CLEAR_ALL_FILTERS,

        @SerialName("reset filters")
        RESET_FILTERS,

        /**
         * Unlike the other names, this one is camelCase with no space, and it is serialized
         * exactly so.
         */
        @SerialName("viewType")
        VIEWTYPE;

    }

    override val contextSchema: String get() {
        return "iglu:jet.cust.discovery/cx_finder/jsonschema/1-0-1"
    }

}
