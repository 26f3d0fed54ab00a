/*
 * Bundles what an action bottom sheet shows: an illustration, title, body text, and primary and
 * secondary actions that pair a string label with the lambda to run. It also holds a sheet type
 * and a dismiss callback.
 */
package app.order.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.utilities.text.TextResource

data class ActionBottomSheetUiModel(
    @DrawableRes val illustrationId: Int,
    val title: TextResource,
    @StringRes val body: Int,
    val primaryAction: BottomSheetAction,
    val secondaryAction: BottomSheetAction,
    val actionBottomSheetType: ActionBottomSheetType,
    val onDismissModal: () -> Unit
) {
    enum class ActionBottomSheetType {
        PUSH_NOTIFICATION_CONSENT_ACTION,
        NONE
    }

    data class BottomSheetAction(@StringRes val label: Int, val action: () -> Unit)
}
