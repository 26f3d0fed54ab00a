/*
 * Names the kinds of step response; each constant decodes from the JSON string in its SerialName,
 * not from its own name.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GarleRenResponseType {

    @SerialName("BadItemIssueSelection")
    BAD_ITEM_ISSUE_SELECTION,

    @SerialName("CompensationMethodSelection")
    COMPENSATION_METHOD_SELECTION,

    @SerialName("InputAndActions")
    INPUT_AND_ACTIONS,

    @SerialName("ItemSelection")
    ITEM_SELECTION,

    /**
     * The wire name ItemSelectionWithSubItems decodes to MEAL_DEAL_ITEM_SELECTION, whose name
     * differs from it.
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
    TEXT_AND_ACTIONS
}
