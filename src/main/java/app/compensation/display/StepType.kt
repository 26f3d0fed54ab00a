/*
 * Lists the kinds a help flow step can take, each bound to the JSON string Gson reads and writes.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

enum class StepType {
    /**
     * Both BadItemIssueSelection and BadItemCategoryIssueSelection parse to this constant;
     * serialising always writes the first.
     */
    @SerializedName(
        value = "BadItemIssueSelection",
        alternate = ["BadItemCategoryIssueSelection"],
    )
    BAD_ITEM_ISSUE_SELECTION,

    @SerializedName("CompensationMethodSelection")
    COMPENSATION_METHOD_SELECTION,

    @SerializedName("CompensationSummarySelection")
    COMPENSATION_SUMMARY_SELECTION,

    @SerializedName("InputAndActions")
    INPUT_AND_ACTIONS,

    @SerializedName("ItemSelection")
    ITEM_SELECTION,

    /**
     * The wire name ItemSelectionWithSubItems maps to MEAL_DEAL_ITEM_SELECTION.
     */
    @SerializedName("ItemSelectionWithSubItems")
    MEAL_DEAL_ITEM_SELECTION,

    @SerializedName("LateOrderUpdateReceived")
    LATE_ORDER_UPDATE_RECEIVED,

    @SerializedName("OrderStatusCheck")
    ORDER_STATUS_CHECK,

    @SerializedName("RequestCsat")
    REQUEST_CSAT,

    @SerializedName("TextAndActions")
    TEXT_AND_ACTIONS,
}
