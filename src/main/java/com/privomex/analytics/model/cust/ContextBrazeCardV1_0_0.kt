/*
 * Describes a Braze card interaction as a tracking context that kotlinx.serialization turns into
 * JSON. Its enums map to fixed string values, and contextSchema supplies the schema identifier.
 */
package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextBrazeCardV1_0_0(
    @SerialName("id") val id: String,
    @SerialName("type") val type: Type,
    val position: Int?,
    val actionType: ActionType?,
    val actionPercent: Int,
    val validationType: String?,
    val displayIssues: String?,
) : TrackingContext {
    @Serializable
    enum class Type {
        /**
         * Serialized as the pipe-joined string shown, so BANNER_SLIM_INFO is written as
         * banner|slim-info rather than its constant name.
         */
        @SerialName("banner|slim-info")
        BANNER_SLIM_INFO,

        @SerialName("banner|slim-bold")
        BANNER_SLIM_BOLD,

        @SerialName("banner|slim-cta")
        BANNER_SLIM_CTA,

        @SerialName("modal|null")
        MODAL_NULL,

        @SerialName("rewards_modal|promo-card-2")
        REWARDS_MODAL_PROMO_CARD_2,

        @SerialName("rewards_modal|promo-card-3")
        REWARDS_MODAL_PROMO_CARD_3,

        @SerialName("rewards_modal|promo-card-4")
        REWARDS_MODAL_PROMO_CARD_4,
    }

    @Serializable
    enum class ActionType {
        @SerialName("primary_cta")
        PRIMARY_CTA,

        @SerialName("secondary_cta")
        SECONDARY_CTA,

        @SerialName("dismiss")
        DISMISS,

        @SerialName("card_click")
        CARD_CLICK,
    }

    /**
     * Iglu schema URI giving vendor, name, format and version 1-0-0; as a getter without a backing
     * field, it is not serialized with the constructor properties.
     */
    override val contextSchema: String
        get() = "iglu:jet.cust/cx_brazeCard/jsonschema/1-0-0"
}
