/*
 * Serializable analytics entity for one filter or search action on the discovery page; only the
 * action kind is required, and name, value and position default to null.
 */
package com.privomex.analytics.model.cust.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Information about a consumer's filter or search actions on the DISCOVERY page.
 */
@Serializable
data class ContextFinderV1_1_1(
    val type: Type,

    val name: String? = null,

    val value: String? = null,

    val position: Int? = null,
) : SelfDescribingEntity {

    @Serializable
    enum class Type {
        @SerialName("cuisine") CUISINE,
        @SerialName("refinement") REFINEMENT,
        @SerialName("sort") SORT,
        /**
         * Serial names may hold spaces or mixed case, so DELIVERY_TYPE is written as "delivery
         * type" and VIEWTYPE as "viewType".
         */
        @SerialName("delivery type") DELIVERY_TYPE,
        @SerialName("text search") TEXT_SEARCH,
        @SerialName("clear all filters") CLEAR_ALL_FILTERS,
        @SerialName("reset filters") RESET_FILTERS,
        @SerialName("viewType") VIEWTYPE,
        @SerialName("offer") OFFER
    }

    override val schema get() = "iglu:jet.cust.discovery/cx_finder/jsonschema/1-1-1"
}
