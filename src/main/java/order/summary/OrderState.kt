/*
 * Represents an order load as success, loading, or an error with dialog parameters, a recovery
 * action and a Context callback.
 */
package order.summary

import android.content.Context
import errors.ErrorDialogParams
import orders.recovery.OrderRecoveryAction

sealed class OrderState {
    data object SuccessState : OrderState()
    data object LoadingState : OrderState()
    data class ErrorState(
        val errorType: ErrorDialogParams,
        val recoveryAction: OrderRecoveryAction,
        val onActionTriggered: (context: Context) -> Unit,
    ) : OrderState()
}
