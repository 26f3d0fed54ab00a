/*
 * Header state: a title, an optional logo URL and a drawable resource id for the up action.
 */
package com.telvinor.android.orderdetails.uimodel

import androidx.annotation.DrawableRes

data class HeaderUiModel(
    val title: String,
    @DrawableRes val upActionIcon: Int,
    val logoUrl: String?,
)
