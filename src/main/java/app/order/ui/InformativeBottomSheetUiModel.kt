/*
 * Resource ids for an informational bottom sheet's illustration, title and body.
 */
package app.order.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InformativeBottomSheetUiModel(
    @DrawableRes val illustrationId: Int,
    @StringRes val title: Int,
    @StringRes val body: Int,
) {
    /**
     * Names four sheet variants; the enum itself carries no resource ids.
     */
    enum class InformativeBottomSheetKind {
        MARKETPLACE_ORDER_INFO,
        MARKETPLACE_GROCERY_ORDER_INFO,
        POOLED_ORDER_INFO_ANOTHER_ORDER,
        POOLED_ORDER_INFO_YOUR_ORDER,
    }
}
