package com.telvinor.android.core.allowanceoverview.uimodel

/**
 * A Takeaway Pay card's allowances as the overview shows them, with the notice the backend sends
 * (AllowanceNotification's type), if any.
 */
data class AllowanceOverviewItemUiModel(
    val cardId: String,
    val allowances: List<AllowanceOverviewUiModel>,
    val notification: String?,
)
