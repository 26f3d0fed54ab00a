/*
 * Builds a LiveData paged list of order history. A paging data source factory fetches the raw
 * pages through RequestHelper and posts failures into a shared error LiveData. Each raw item is
 * mapped to a HistoryOrder and tagged as dine-in from local storage. The paged list and the error
 * stream are returned together, so callers observe both.
 */
package com.telvinor.android.repositories.orderhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryPagingDataSourceFactory
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class OrderHistoryRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val requestHelper: RequestHelper,
    private val dineInLocalDataSource: DineInDataSource,
    private val orderHistoryDataDomainMapper: OrderHistoryDataDomainMapper
) : OrderHistoryRepository {

    companion object {
        /**
         * Loads pages of 10 and requests the next page when scrolling comes within 10 items of the
         * loaded end; placeholders let unloaded rows appear as nulls.
         */
        private val PAGING_CONFIG = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build()
    }

    override suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        isDineInFeatureEnabled: Boolean,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory {
        // Handed to the factory so its data sources can post errors, and returned inside
        // OrderHistory.
        val error = MutableLiveData<List<OrderHistoryError>>()
        val factory = OrderHistoryPagingDataSourceFactory(
            args, requestHelper, dispatchers, error
        ).map { result ->
            runBlocking {
                val isOrderDineIn = when {
                    // A null item still reaches the mapper, with dine-in false.
                    result == null -> false
                    isDineInFeatureEnabled -> dineInLocalDataSource.isDineInOrder(result.orderNumber)
                    else -> false
                }
                orderHistoryDataDomainMapper.mapToDomain(result, isOrderDineIn, args.country)
            }
        }
        // The boundary callback is notified when the paged list reaches either end of the loaded
        // data.
        val livePagedList = LivePagedListBuilder(factory, PAGING_CONFIG).setBoundaryCallback(boundaryCallback).build()
        return OrderHistory(
                livePagedList, error
        )
    }
}
