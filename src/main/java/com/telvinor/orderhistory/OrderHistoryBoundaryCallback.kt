package com.telvinor.orderhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder

/** Ends the loading state when the first page has come: the no-orders state for none, else the list. */
class OrderHistoryBoundaryCallback(
    private val viewModel: OrderHistoryViewModel
) : PagedList.BoundaryCallback<HistoryOrder>() {

    override fun onZeroItemsLoaded() {
        (viewModel.emptyState as MutableLiveData<OrderHistoryEmptyState?>).postValue(NoOrders)
    }

    override fun onItemAtFrontLoaded(itemAtFront: HistoryOrder) {
        (viewModel.emptyState as MutableLiveData<OrderHistoryEmptyState?>).postValue(null)
    }
}
