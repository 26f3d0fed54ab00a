/*
 * Contract for loading paged order history from request parameters, a dine-in flag and a paging
 * boundary callback.
 */
package com.telvinor.android.repositories.orderhistory

import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters

interface OrderHistoryRepository {
    /**
     * The return type is nullable, but the implementation shown always returns a value.
     */
    suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        isDineInFeatureEnabled: Boolean,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory?
}
