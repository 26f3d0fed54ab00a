/*
 * Maps Paging load states for the order history list into a single OrderState for the screen.
 * toUiState checks the refresh state first, so a refresh error wins over anything else; only when
 * refresh is not an error does it look at loading and then at the append state. Both error paths
 * turn either not-logged-in cause into one login prompt. Other outcomes end in buildEmptyState,
 * which picks success or the no-history error from the current order count. Callers pass the
 * count, the initial-loading flag and the retry callback on each call.
 */
package orderhistory

import javax.inject.Inject
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.checkout.model.OrderErrorType
import com.renvalio.ordersapi.domain.model.OrderErrorCauseException
import order.summary.OrderState
import orders.recovery.OrderRecoveryAction
import orderhistory.ui.OrderNavigator

class OrderHistoryStateMapper @Inject constructor(
    private val navigator: OrderNavigator,
) {

    /**
     * Returns SuccessState as soon as at least one order is loaded, e.g. ordersCount 3; at 0 or
     * below it returns the NO_ORDER_HISTORY error, and tapping its action calls
     * navigator.openSupport.
     */
    private fun buildEmptyState(ordersCount: Int): OrderState {
        if (ordersCount > 0) return OrderState.SuccessState
        return OrderState.ErrorState(
            errorType = OrderErrorType.NO_ORDER_HISTORY,
            recoveryAction = OrderRecoveryAction.FIND_RESTAURANTS,
            onActionTriggered = { context -> navigator.openSupport(context) },
        )
    }


    fun toUiState(
        combinedLoadStates: CombinedLoadStates,
        ordersCount: Int,
        isInitialLoading: Boolean,
        onRetryAction: () -> Unit,

        ): OrderState {
        val refresh = combinedLoadStates.refresh
        if (refresh is LoadState.Error) {
            val error = refresh.error
            // Errors that are not an OrderErrorCauseException, such as a plain IOException, are
            // shown as ERROR_LOADING_ORDER_HISTORY_PAGE.
            val causeError = (error as? OrderErrorCauseException)?.orderError
                ?: OrderErrorType.ERROR_LOADING_ORDER_HISTORY_PAGE
            // Both not-logged-in variants are shown as the page variant
            val cause = if (causeError == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE
                || causeError == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST
            ) {
                OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE
            } else causeError

            return if (cause == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE
                || cause == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST
            ) {
                OrderState.ErrorState(
                    errorType = OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE,
                    recoveryAction = OrderRecoveryAction.OK,
                ) { context ->
                    navigator.openLogin(context)
                }
            } else {
                // Any other refresh error offers RETRY, and its action only invokes the caller's
                // onRetryAction.
                OrderState.ErrorState(
                    errorType = cause,
                    recoveryAction = OrderRecoveryAction.RETRY,
                    onActionTriggered = { onRetryAction() },
                )
            }
        }

        // Refresh Loading shows the loading state only while isInitialLoading is true; a later
        // reload keeps showing the list or the empty state instead.
        return when (refresh) {
            is LoadState.Loading -> if (isInitialLoading) OrderState.LoadingState else buildEmptyState(
                ordersCount
            )
            else -> {
                // Append errors that are not about login fall back to buildEmptyState, so with
                // ordersCount 5 a failed next page still gives SuccessState and the loaded orders
                // stay visible.
                when (val append = combinedLoadStates.append) {
                    is LoadState.Error -> {
                        val error = append.error
                        val causeError = (error as? OrderErrorCauseException)?.orderError
                            ?: OrderErrorType.ERROR_LOADING_ORDER_HISTORY_PAGE
                        if (causeError == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST
                            || causeError == OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE) {
                            OrderState.ErrorState(
                                errorType = OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_PAGE,
                                recoveryAction = OrderRecoveryAction.OK,
                            ) { context -> navigator.openLogin(context) }
                        } else buildEmptyState(ordersCount)
                    }
                    LoadState.Loading -> buildEmptyState(ordersCount)
                    else -> buildEmptyState(ordersCount)
                }
            }
        }
    }
}
