/*
 * A named issue category with an optional icon and the list of help actions offered under it.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class IssueOptionCategory(
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("categoryIcon")
    val categoryIcon: String?,
    @SerializedName("helpActions")
    val helpActions: List<ValnorenFlowItem>
)
