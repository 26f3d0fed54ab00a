/*
 * Holds one card context as a serializable entity: a required id, type and action percentage, plus
 * optional position, action, validation type and display-issue text that default to null. The
 * entity reports its fixed Iglu schema URI, version 1-0-2. The nested enums fix the exact strings
 * written for the type and the action.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextBrazeCardV1_0_2(
    val id: String,
    val type: Type,
    val position: Int? = null,
    val actionType: ActionType? = null,
    val actionPercent: Int,
    val validationType: String? = null,
    val displayIssues: String? = null,
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.cust/cx_brazeCard/jsonschema/1-0-2"

    @Serializable
    enum class Type {
        /**
         * Each type is written as its SerialName, a kind and variant joined by a pipe, rather than
         * the constant name.
         */
        @SerialName("banner|slim-info")
        BANNER_SLIM_INFO,

        @SerialName("banner|slim-bold")
        BANNER_SLIM_BOLD,

        @SerialName("banner|slim-cta")
        BANNER_SLIM_CTA,

        @SerialName("banner|null")
        BANNER_NULL,

        @SerialName("modal|null")
        MODAL_NULL,

        @SerialName("rewards_modal|promo-card-2")
        REWARDS_MODAL_PROMO_CARD_2,

        @SerialName("rewards_modal|promo-card-3")
        REWARDS_MODAL_PROMO_CARD_3,

        @SerialName("rewards_modal|promo-card-4")
        REWARDS_MODAL_PROMO_CARD_4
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
        CARD_CLICK
    }
}
