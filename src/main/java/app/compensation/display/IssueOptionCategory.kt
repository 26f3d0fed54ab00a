package app.compensation.display

import ph.c_2

/**
 * The icon may be null; helpActions is required and holds the category's flow items.
 */
data class IssueOptionCategory(
    @c_2("categoryId")
    val categoryId: String,
    @c_2("categoryName")
    val categoryName: String,
    @c_2("categoryIcon")
    val categoryIcon: String?,
    @c_2("helpActions")
    val helpActions: List<ValnorenFlowItem>
)
