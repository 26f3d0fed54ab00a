/*
 * Models one finder interaction as a serializable tracking context: a required name from a fixed
 * set, plus an optional type, value and position, reported under finder schema version 1-0-2.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextFinderV1_0_2(
    @SerialName("name")
    val name: Name,
    @SerialName("type")
    val type: String?,
    @SerialName("value")
    val value: String?,
    @SerialName("position")
    val position: Int?,
) : TrackingContext {

    /**
     * Each constant is written as its SerialName text, so DELIVERY_TYPE appears as "delivery type"
     * in the output.
     */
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
        @SerialName("viewType")
        VIEWTYPE
    }

    /**
     * A fixed Iglu URI that is the same for every instance, whichever fields are set.
     */
    override val contextSchema: String get() {
        return "iglu:jet.cust.discovery/cx_finder/jsonschema/1-0-2"
    }
}
