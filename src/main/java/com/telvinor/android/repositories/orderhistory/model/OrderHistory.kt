package com.telvinor.android.repositories.orderhistory.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError

/**
 * A paged order history and the errors of the pages that failed to load.
 */
data class OrderHistory(
    val pagedList: LiveData<PagedList<HistoryOrder>>,
    val errors: LiveData<List<OrderHistoryError>>
)
