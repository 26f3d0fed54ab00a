/*
 * Wraps a list of post-order actions as one order-details item. Each action pairs a
 * string-resource label with a callback that needs a Context when invoked.
 */
package app.order.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PostOrderActionsUiModel(
    val postOrderActions: List<PostOrderAction>
) : OrderDetailsItem {
    interface PostOrderAction {
        @get:StringRes
        val label: Int
        val action: (Context) -> Unit

        /**
         * Only primary actions carry an icon, and it may be null.
         */
        data class PrimaryAction(
            @StringRes
            override val label: Int,
            override val action: (Context) -> Unit,
            @DrawableRes
            val icon: Int?
        ) : PostOrderAction

        data class SecondaryAction(
            @StringRes
            override val label: Int,
            override val action: (Context) -> Unit
        ) : PostOrderAction
    }
}
