package order.summary

import android.content.Context
import errordialog.ErrorDialogParams
import orders.recovery.OrderRecoveryAction

internal sealed class OrderState {
    internal data object Success : OrderState()
    internal data object Loading : OrderState()
    /**
     * Only the error state carries data: the dialog parameters, a recovery action and a handler
     * that needs a Context.
     */
    internal data class Error(
        val error: ErrorDialogParams,
        val action: OrderRecoveryAction,
        val errorAction: (context: Context) -> Unit,
    ) : OrderState()
}
