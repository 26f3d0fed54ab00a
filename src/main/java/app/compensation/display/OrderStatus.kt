/*
 * Order lifecycle states as sent in JSON, covering payment, processing, delivery, readiness,
 * due-date changes, cancellation and completion.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * Each constant's JSON name equals its value string, e.g. ON_ITS_WAY reads and writes "OnItsWay";
 * a string outside this list has no matching constant.
 */
enum class OrderStatus(val value: String) {
    @SerializedName("AwaitingPayment")
    AWAITING_PAYMENT("AwaitingPayment"),
    @SerializedName("Processing")
    PROCESSING("Processing"),
    @SerializedName("Completed")
    COMPLETED("Completed"),
    @SerializedName("Canceled")
    CANCELED("Canceled"),
    @SerializedName("Declined")
    DECLINED("Declined"),
    @SerializedName("Accepted")
    ACCEPTED("Accepted"),
    @SerializedName("OnItsWay")
    ON_ITS_WAY("OnItsWay"),
    @SerializedName("OrderReady")
    ORDER_READY("OrderReady"),
    @SerializedName("DueDateChanged")
    DUE_DATE_CHANGED("DueDateChanged"),
    @SerializedName("DueDateDelayed")
    DUE_DATE_DELAYED("DueDateDelayed"),
    @SerializedName("Delivered")
    DELIVERED("Delivered"),
    @SerializedName("PreOrderPending")
    PRE_ORDER_PENDING("PreOrderPending"),
    @SerializedName("AssumedCompleted")
    ASSUMED_COMPLETED("AssumedCompleted")
}
