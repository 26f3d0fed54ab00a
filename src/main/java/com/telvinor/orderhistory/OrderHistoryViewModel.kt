/*
 * Loads the user's order history, exposes its paged list and its load errors, and turns them into
 * a screen-level empty, loading or error state. The paged list and the errors both come from the
 * OrderHistory object that init posts into result; switchMap re-points both streams whenever a new
 * one arrives. emptyState starts at Loading and is then driven by errors on the first page and by
 * the list size. Selecting an order maps it into the current order and reorder data, tracks the
 * choice, and then emits its order number once through openDetails. The remaining methods forward
 * analytics events built from analyticsTitleManager and analyticsScreenNameManager titles.
 */
package com.telvinor.orderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.User
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.debounce
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderHistoryViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val featureManager: FeatureManager,
    private val setCurrentOrder: SetCurrentOrder,
    private val setReorderData: SetReorderData,
    private val clearReorderData: ClearReorderData,
    private val historyOrderMapper: HistoryOrderMapper,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    private val result = MutableLiveData<OrderHistory>()
    /**
     * Each new OrderHistory replaces the previous list source, so older loads stop feeding
     * observers.
     */
    val orderHistory: LiveData<PagedList<HistoryOrder>> = result.switchMap { it?.pagedList }

    /**
     * Error lists are debounced by 200 before they reach emptyState.
     */
    val errors: LiveData<List<OrderHistoryError>> = result.switchMap { it?.errors?.debounce(200) }

    /**
     * Exposed as read-only LiveData and written here only through mutable() and mediator().
     */
    val emptyState: LiveData<OrderHistoryEmptyState> = MediatorLiveData()
    val openDetails: LiveData<String> = SingleLiveEvent()

    fun init() {
        country
        val user: User = userRepository.user

        // Without credentials or a client id no request is made, and the screen goes straight to
        // NoOrders.
        if (user.credentials == null && clientIdsRepository.clientId == null) {
            emptyState.mutable().value = NoOrders
            return
        }

        // Removing the source before adding it again lets init run more than once;
        // MediatorLiveData rejects the same source added with a different observer.
        emptyState.mediator().removeSource(errors)
        emptyState.mediator().addSource(errors) {
            // Only errors on page 0 become a screen error; failures on later pages leave the
            // loaded list in place.
            val error: OrderHistoryError? = it.firstOrNull { it.page == 0 }

            if (error != null) {
                emptyState.mutable().postValue(Error(error.requestError?.errorCode, error.requestError?.message, error.retry))
            } else if (emptyState.value != null) {
                emptyState.mutable().postValue(if (orderHistory.value?.size == 0) NoOrders else null)
            }
        }

        // Set after the error source is attached, so the branch above has a non-null state to
        // resolve.
        emptyState.mutable().value = Loading

        launch {
            val clientId: String? = clientIdsRepository.clientId
            val requestParameters = OrderHistoryRequestParameters(user, country, clientId)
            // The dine-in feature flag is looked up for the user's country and passed to the
            // repository with the request.
            val dineInEnabled: Boolean = featureManager.get(DineIn(country.isoCode)).value
            val newOrderHistory = orderHistoryRepository.getOrderHistory(requestParameters, dineInEnabled, OrderHistoryBoundaryCallback(this@OrderHistoryViewModel))
            result.postValue(newOrderHistory)
        }
    }

    fun setCurrentOrder(historyOrder: HistoryOrder) {
        launch {
            // If the order cannot be mapped, nothing else runs: no reorder data, no tracking, no
            // navigation.
            val currentOrder = historyOrderMapper.mapHistoryOrderToOrder(historyOrder) ?: return@launch
            val parameters = SetCurrentOrder.Parameters(currentOrder)
            setCurrentOrder.execute(parameters)

            val reorderData = historyOrderMapper.mapHistoryOrderToReorderData(historyOrder)
            if (reorderData == null) {
                // Clearing here stops reorder data from an earlier selection from staying with the
                // new current order.
                clearReorderData.execute()
            } else {
                setReorderData.execute(reorderData)
            }

            trackHasSelectedOrder(historyOrder)
            // Emitted last, so details open only after the current order and reorder data have
            // been stored.
            openDetails.mutable().postValue(historyOrder.orderNumber)
        }
    }

    fun trackScreenName() =
        trackingManager.trackScreenName(screenName = analyticsScreenNameManager.orderHistory)

    fun trackOrderHistory() =
        trackingManager.trackOrderHistory(analyticsEventTitle = analyticsTitleManager.showOrderHistory)

    /**
     * orderType is "Active" when the order has a food tracker URL and "Past" otherwise. Pickup
     * orders map to DINE_IN or PICKUP, and every other order type, wrong orders included, is
     * reported as DELIVERY.
     */
    fun trackHasSelectedOrder(order: HistoryOrder) =
        trackingManager.trackHasSelectedOrder(
            analyticsEventTitle = analyticsTitleManager.hasSelectedOrder,
            orderType = if (order.foodTrackerUrl !=null) "Active" else "Past",
            deliveryType = deliveryTypeMapper.map(
                when (order) {
                    is HistoryPickupOrder -> {
                        if (order.isOrderDineIn) {
                            OrderMode.DINE_IN
                        } else {
                            OrderMode.PICKUP
                        }
                    }
                    else -> {
                        OrderMode.DELIVERY
                    }
                }
            ),
            transactionId = order.orderNumber
        )

    /**
     * Sends the page number and item count given by the caller unchanged as the scroll event's
     * page and itemsPerPage.
     */
    fun trackHasScrolledOrders(page: Int, itemCount: Int) =
        trackingManager.trackHasScrolledOrders(
            analyticsEventTitle = analyticsTitleManager.hasScrolledOrders,
            page = page,
            itemsPerPage = itemCount
        )
}
