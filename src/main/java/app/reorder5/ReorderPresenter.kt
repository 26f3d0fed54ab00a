/*
 * Drives a ReorderView from ReorderUiAction events: a load only shows loading, while success and
 * error each show loading, report the outcome, may navigate, and then finish the view.
 */
package app.reorder5

import app.reorder.R
import app.reorder5.ReorderUiAction.ErrorAction
import app.reorder5.ReorderUiAction.LoadAction
import app.reorder5.ReorderUiAction.SuccessAction
import orders.nav.ReorderParams

class ReorderPresenter(private val view: ReorderView) {

    fun onAction(reorderUiAction: ReorderUiAction) {
        when (reorderUiAction) {
            is LoadAction -> view.showLoading()
            is SuccessAction -> handleSuccess(reorderUiAction)
            is ErrorAction -> handleError(reorderUiAction)
        }
    }

    private fun handleError(errorAction: ErrorAction) {
        // Only ConnectionError gets its own message; every other error subclass, such as Timeout
        // or ServerError, falls back to the generic reorder error string.
        val errorRes = when (errorAction) {
            is ErrorAction.ConnectionError -> R.string.connection_error
            else -> R.string.reorder_error
        }
        view.showLoading()
        view.showError(errorRes)
        (errorAction.navigation as? ReorderParams.KnownParams)?.let { view.openNavigation(it) }
        view.finish()
    }

    private fun handleSuccess(successAction: SuccessAction) {
        view.showLoading()
        // ProductsUnavailable still counts as success: it adds a warning, then navigates like
        // ReorderComplete.
        if (successAction is SuccessAction.ProductsUnavailable) {
            view.showError(R.string.unavailable_products)
        }
        view.showSuccess(successAction.navigation)
        view.finish()
    }

}
