/*
 * Groups the icon resource, title, message and action label of an empty-state display.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.DrawableRes

data class EmptyStateUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val message: String,
    val action: String,
)
