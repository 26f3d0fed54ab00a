package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.shared.request.RequestHelper

/**
 * Makes a new [OrderHistoryDataSource] each time the paged list is (re)loaded; all of them report
 * their page errors to the same [requestErrors].
 */
class OrderHistoryPagingDataSourceFactory(
    private val args: OrderHistoryRequestParameters,
    private val requestHelper: RequestHelper,
    private val dispatchers: CoroutineContextProvider,
    private val requestErrors: MutableLiveData<List<OrderHistoryError>>
) : DataSource.Factory<Int, ApiOrderHistoryItemResult>() {

    override fun create(): DataSource<Int, ApiOrderHistoryItemResult> =
        OrderHistoryDataSource(args, requestHelper, dispatchers, requestErrors)
}
