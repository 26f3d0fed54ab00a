package com.privomex.analytics.model.cust

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Version 1-0-1 of the Braze card context: the 1-0-0 fields, with the slim banner card types.
 */
@Serializable
data class ContextBrazeCardV1_0_1(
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
        @SerialName("banner|slim-info")
        BANNER_SLIM_INFO,

        @SerialName("banner|slim-bold")
        BANNER_SLIM_BOLD,

        @SerialName("banner|slim-cta")
        BANNER_SLIM_CTA,

        @SerialName("modal|null")
        MODAL_NULL,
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

    override val contextSchema: String
        get() = "iglu:jet.cust/cx_brazeCard/jsonschema/1-0-1"
}
