/*
 * Gson model of one step's display content: texts, action lists, items, due dates and ranges,
 * refund fields, banners, form inputs and analytics. Optional lists and maps are held in nullable
 * private fields. Getters expose them and substitute empty collections, so screens can iterate
 * without null checks.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Two JSON keys differ from their property names: categorisedHelpActions fills
 * _issueOptionCategories, and additionalContextControl fills _additionalContext. Renaming a key
 * therefore means editing the SerializedName, not the property.
 */
data class Data(
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: List<String>?,
    @SerializedName("dueDateHeader") private val _dueDateHeader: List<String>?,
    @SerializedName("actions") val actions: List<ValnorenFlowItem>,
    @SerializedName("issueOptionActions") private val _issueOptionActions: List<ValnorenFlowItem>?,
    @SerializedName("categorisedHelpActions") private val _issueOptionCategories: List<IssueOptionCategory>?,
    @SerializedName("foodSafetyAction") val foodSafetyAction: ValnorenFlowItem?,
    @SerializedName("leaveReviewAction") val leaveReviewAction: ValnorenFlowItem?,
    @SerializedName("callRestaurantAction") val callRestaurantAction: ValnorenFlowItem?,
    @SerializedName("items") val items: List<Item>,
    @SerializedName("headerIcon") val headerIcon: EmptyPlaceholder?,
    @SerializedName("closeButton") val closeButton: ValnorenFlowItem?,
    @SerializedName("quitFlowAction") val quitFlowAction: ValnorenFlowItem?,
    @SerializedName("event") val event: AnalyticEvent?,
    @SerializedName("dueDate") val dueDate: ZonedDateTime?,
    @SerializedName("newDueDate") val newDueDate: ZonedDateTime?,
    @SerializedName("message") val message: String?,
    @SerializedName("messageHeader") val messageHeader: String?,
    @SerializedName("footerBanner") val footerBanner: Banner?,
    @SerializedName("refundAmountHeader") val refundAmountHeader: String?,
    @SerializedName("refundAmountTitle") val refundAmountTitle: String?,
    @SerializedName("refundAmount") val refundAmount: String?,
    @SerializedName("experimentEvents") private val _experimentEvents: List<Experiment>?,
    @SerializedName("additionalContextControl") private val _additionalContext: Map<String, String>?,
    @SerializedName("dueDateRange") val dueDateRange: DueDateRange?,
    @SerializedName("newDueDateRange") val newDueDateRange: DueDateRange?,
    @SerializedName("inputs") val inputs: List<FormInput>?,
) {
    // When the list was parsed, the getter returns it as is; only a missing or null key falls back
    // to emptyList().
    val dueDateHeader: List<String>
        get() = _dueDateHeader ?: emptyList()

    val issueOptionActions: List<ValnorenFlowItem>
        get() = _issueOptionActions ?: emptyList()

    // Comes from the categorisedHelpActions key.
    val issueOptionCategories: List<IssueOptionCategory>
        get() = _issueOptionCategories ?: emptyList()

    val experimentEvents: List<Experiment>
        get() = _experimentEvents ?: emptyList()

    // Keys and values come straight from additionalContextControl; a missing object reads as an
    // empty map.
    val additionalContext: Map<String, String>
        get() = _additionalContext ?: emptyMap()
}
