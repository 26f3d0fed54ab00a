/*
 * Models one finder interaction as a serializable tracking context under finder schema 1-1-0. Here
 * the required field drawn from a fixed set is type, while name, value and position are nullable.
 */
package com.privomex.analytics.model.cust.discovery

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextFinderV1_1_0(
    @SerialName("type")
    val type: Type,
    @SerialName("name")
    val name: String?,
    @SerialName("value")
    val value: String?,
    @SerialName("position")
    val position: Int?,
) : TrackingContext {

    /**
     * Holds the same constants and JSON text as ContextFinderV1_0_2.Name, but they are bound to
     * the "type" key.
     */
    @Serializable
    enum class Type {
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
     * A fixed URI naming version 1-1-0.
     */
    override val contextSchema: String get() {
        return "iglu:jet.cust.discovery/cx_finder/jsonschema/1-1-0"
    }
}
