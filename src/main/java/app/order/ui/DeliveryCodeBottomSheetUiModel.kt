/*
 * Header string plus title and body string resource ids for a bottom sheet.
 */
package app.order.ui

import androidx.annotation.StringRes

data class DeliveryCodeBottomSheetUiModel(
    val headerText: String,
    @StringRes val title: Int,
    @StringRes val body: Int
)
