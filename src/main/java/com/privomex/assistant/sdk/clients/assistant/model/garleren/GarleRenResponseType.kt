/*
 * Enumerates response step kinds for serialization, with each constant bound to its own wire name
 * through @SerialName.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class GarleRenResponseType {
    @SerialName("BadItemIssueSelection")
    BAD_ITEM_ISSUE_SELECTION,

    @SerialName("CompensationMethodSelection")
    COMPENSATION_METHOD_SELECTION,

    @SerialName("InputAndActions")
    INPUT_AND_ACTIONS,

    @SerialName("ItemSelection")
    ITEM_SELECTION,

    /**
     * The wire name mentions sub-items while the constant name differs, so renaming the constant
     * leaves decoding unchanged, but editing the string does not.
     */
    @SerialName("ItemSelectionWithSubItems")
    MEAL_DEAL_ITEM_SELECTION,

    @SerialName("LateOrderUpdateReceived")
    LATE_ORDER_UPDATE_RECEIVED,

    @SerialName("OrderStatusCheck")
    ORDER_STATUS_CHECK,

    @SerialName("RequestCsat")
    REQUEST_CSAT,

    @SerialName("TextAndActions")
    TEXT_AND_ACTIONS,
}
