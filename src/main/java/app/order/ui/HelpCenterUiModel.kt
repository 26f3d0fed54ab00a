/*
 * Order-details item holding three string resource ids and a callback that needs a Context to run.
 */
package app.order.ui

import android.content.Context
import androidx.annotation.StringRes

data class HelpCenterUiModel(
    @StringRes val title: Int,
    @StringRes val text: Int,
    @StringRes val button: Int,
    val action: (Context) -> Unit
) : OrderDetailsItem
