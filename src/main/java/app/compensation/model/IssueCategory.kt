package app.compensation.model

import app.compensation.display.ValnorenFlowItem
import kotlinx.collections.immutable.ImmutableList

/** An issue category as shown: a missing icon is an empty string, and its help actions. */
data class IssueCategory(
    val categoryId: String,
    val categoryName: String,
    val categoryIcon: String,
    val helpActions: ImmutableList<ValnorenFlowItem>,
)
