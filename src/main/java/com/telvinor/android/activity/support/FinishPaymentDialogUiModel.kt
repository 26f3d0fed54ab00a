package com.telvinor.android.activity.support

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/** What the finish-payment dialog shows: the arguments of FinishPaymentDialog.newInstance, in its order. */
data class FinishPaymentDialogUiModel(
    @DrawableRes val illustration: Int?,
    val title: String,
    val description: String,
    val buttonText: String?,
    @IdRes val callbackCode: Int?,
    val showProgressBar: Boolean
)
