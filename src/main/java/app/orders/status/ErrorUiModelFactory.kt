/*
 * Builds the error state for order details, choosing a login button for the not-logged-in cause
 * and a retry button for every other cause.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.OrderErrorType
import app.order.ui.OrderDetailsState
import app.orders2.MapsOrderNavigator
import app.res3.StringResources

class ErrorUiModelFactory @Inject constructor(
    private val navigator: MapsOrderNavigator
) {

    private fun isNoAccountError(orderErrorType: OrderErrorType) =
        orderErrorType == OrderErrorType.NOT_LOGGED_IN_ORDER_DETAILS

    /**
     * The login action uses the click's Context for navigation and ignores the refresh callback.
     */
    private fun createLoginButton() =
        OrderDetailsState.Error.ActionUiModel(
            label = StringResources.orders_OK,
            action = { context -> navigator.navigateToLogin(context) }
        )

    /**
     * The retry action discards the Context it receives and just runs the caller's refresh.
     */
    private fun createRetryButton(onRetry: () -> Unit) =
        OrderDetailsState.Error.ActionUiModel(
            label = StringResources.orders_error_retry_button,
            action = { onRetry() }
        )

    fun make(orderErrorCause: OrderErrorType, refreshOrderAction: () -> Unit): OrderDetailsState.Error =
        if (isNoAccountError(orderErrorCause)) {
            OrderDetailsState.Error(
                errorCause = orderErrorCause,
                action = createLoginButton()
            )
        } else {
            OrderDetailsState.Error(
                errorCause = orderErrorCause,
                action = createRetryButton(refreshOrderAction)
            )
        }
}
