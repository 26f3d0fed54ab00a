package com.telvinor.android.checkout.allowance

import com.telvinor.android.common.uimodel.ImageUiModel

/** The allowance screen's card: the allowance, its amount and texts, and the remove action's label. */
data class AllowanceSummaryUiModel(
    val iconImage: ImageUiModel,
    val allowanceAmount: String,
    val allowanceTitleText: String,
    val allowanceDescriptionText: String,
    val allowanceDetailsText: String,
    val removeText: String,
)
