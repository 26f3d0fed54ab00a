/*
 * Supplies the order details view model to ViewModelProvider, built for one order id and one
 * reconnection flag.
 */
package app.orders2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderDetailsViewModelFactory(
    private val viewModelFactory: OrderDetailsViewModel.ViewModelFactory,
    private val orderId: String,
    private val isReconnection: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every call builds the same kind of view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.create(orderId, isReconnection) as T
    }
}
