/*
 * Order-details dialog with an illustration, title, body and one labelled button whose callback
 * takes no arguments. The nested enum lists three dialog types.
 */
package app.order.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OrderDetailsDialogUiModel(
    @DrawableRes val illustrationId: Int,
    @StringRes val title: Int,
    @StringRes val body: Int,
    val action: DialogAction
) {

    data class DialogAction(
        @StringRes val label: Int,
        val action: () -> Unit
    )

    enum class OrderDetailsDialogType {
        MARKETPLACE_ORDER_INFO,
        MARKETPLACE_GROCERY_ORDER_INFO,
        THANKS_FOR_YOUR_REVIEW
    }
}
