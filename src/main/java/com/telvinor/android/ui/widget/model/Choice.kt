package com.telvinor.android.ui.widget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One choice of a side dish (or one size in the size selector), as the side dish views show it.
 */
@Parcelize
data class Choice(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val showFoodInfoImage: Boolean,
    val infoWarning: String?,
    val excludedFromMinimum: Boolean,
    val contentDescription: String?
) : Parcelable
