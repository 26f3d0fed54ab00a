/*
 * Screen-level state: loading, loaded, or an error that pairs an OrderErrorType with a labelled
 * action taking a Context. The two objects are singletons.
 */
package app.order.ui

import android.content.Context
import androidx.annotation.StringRes
import app.checkout.model.OrderErrorType

sealed interface OrderDetailsState {

    object LoadingState : OrderDetailsState

    object LoadedState : OrderDetailsState

    data class Error(
        val errorCause: OrderErrorType,
        val action: ActionUiModel
    ) : OrderDetailsState {

        data class ActionUiModel(
            @StringRes val label: Int,
            val action: (Context) -> Unit
        )
    }
}
