package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Context describing a Braze component that is being tracked
 *
 * @param id id of the Braze component being tracked
 * @param type Defines the component's type
 * @param errorType This parameter is tied to the component rendering state.
 * @param cardsCount Total count of Braze cards belonging to the rendered Braze component
 */
@Serializable
data class ContextBrazeComponentV1_1_0(
    @SerialName("id") val id: Id,
    @SerialName("type") val type: Type,
    val errorType: String?,
    val cardsCount: Int?
) : TrackingContext {

    /**
     * The schema URI's version must match the class version suffix; adding or renaming a field
     * needs a new class and schema version rather than an edit here.
     */
    override val contextSchema: String get() = "iglu:jet.cust/cx_brazeComponent/jsonschema/1-1-0"

    /**
     * Identifies the Braze component.
     *
     * SERP_MULTI_BANNER Multi-banner integration feature.
     * REWARDS_PROMOTIONS Rewards Promotions integration feature.
     */
    @Serializable
    enum class Id {
        /**
         * Serial names are the lowercase wire values the schema accepts; renaming a constant is
         * safe, changing these strings is not.
         */
        @SerialName("serp_multi_banner") SERP_MULTI_BANNER,
        @SerialName("rewards_promotions") REWARDS_PROMOTIONS
    }

    /**
     * Defines the component's type
     *
     * LIST Braze cards belonging to the component are displayed in a list.
     * CAROUSEL Braze cards belonging to the component are displayed in a carousel.
     */
    @Serializable
    enum class Type {
        /**
         * Lowercase serial names are the values sent on the wire, independent of the Kotlin
         * constant names.
         */
        @SerialName("list") LIST,
        @SerialName("carousel") CAROUSEL
    }
}
