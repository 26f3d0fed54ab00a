/*
 * Holds a component's id and type, plus an optional error type, card count and load state, as an
 * analytics context entity. kotlinx.serialization turns it into JSON.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
public data class ContextBrazeComponentV1_1_3(
    public val id: String,
    public val type: Type,
    public val errorType: String? = null,
    public val cardsCount: Int? = null,
    public val loadState: String? = null,
) : SelfDescribingEntity {
    /**
     * Every instance reports this same 1-1-3 schema URI, whichever optional fields are set.
     */
    override val schema = "iglu:jet.cust/cx_brazeComponent/jsonschema/1-1-3"

    @Serializable
    public enum class Type {
        /**
         * SerialName sets the lowercase wire value, so CAROUSEL is written as carousel.
         */
        @SerialName("list")
        LIST,

        @SerialName("carousel")
        CAROUSEL,

        @SerialName("overlay")
        OVERLAY,
    }
}
