/*
 * Loads everything a receipt screen shows and handles its start-new-order action. init sets
 * uiState to Loading, then fetches the order details, the restaurant's menu and its payment
 * methods, and posts the mapped model. That model carries a callback that clears stored order data
 * and then fires placeNewOrder. The callback exists only once init has posted a model.
 */
package com.telvinor.android.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderDetailsType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.receipt.presentation.ReceiptUiMapper
import com.telvinor.android.receipt.presentation.ReceiptUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getOrderDetails: GetOrderDetails,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val clearReorderData: ClearReorderData,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val uiMapper: ReceiptUiMapper,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Read-only outside; writes go through mutable(). It stays at Loading if any required fetch in
     * init fails, because nothing else is posted in that case.
     */
    val uiState: LiveData<ReceiptUiModel> = MutableLiveData()

    /**
     * Posted once per new-order action, after all clearing steps have run.
     */
    val placeNewOrder: LiveData<Unit> = SingleLiveEvent()

    fun init(orderNumber: String, referralScreen: OrderDetailsReferralScreen) {
        // Set with value rather than postValue, so observers see Loading before the coroutine's
        // result is posted.
        uiState.mutable().value = ReceiptUiModel.Loading
        launch {
            // A failed order fetch, a failed menu fetch or a null menu ends the coroutine
            // silently.
            val orderDetails = getOrderDetails
                .execute(GetOrderDetails.Parameters(orderNumber, referralScreen))
                .successValue() ?: return@launch
            val menuAndRestaurant = getMenuAndRestaurant
                .execute(MenuParameters(orderDetails.restaurantId, language))
                .successValue() ?: return@launch
            val menu = menuAndRestaurant.menu ?: return@launch
            // Unlike the earlier fetches, a payment-methods failure does not abort the load. The
            // icon is just null.
            val paymentMethodIcon = getPaymentMethodIcon(
                getRestaurantPaymentMethods(orderDetails.restaurantId),
                orderDetails.paymentMethodReference,
            )

            uiState.mutable().postValue(
                uiMapper.map(
                    order = orderDetails,
                    paymentMethodIcon = paymentMethodIcon,
                    plasticBag = menu.plasticBag,
                    country = country,
                    language = language,
                    newOrderAction = {
                        clearOrderDataAndPlaceNewOrder(orderNumber, referralScreen, orderDetails.restaurantId)
                    },
                ),
            )
        }
    }

    /**
     * Picks the icon of the first method whose id equals the reference. For example, ids "a" and
     * "b" with reference "b" give b's icon. A null list or no match gives null.
     */
    private fun getPaymentMethodIcon(
        restaurantPaymentMethods: List<PaymentMethod>?,
        paymentMethodReference: String?,
    ): Icon? = restaurantPaymentMethods
        ?.firstOrNull { it.id == paymentMethodReference }
        ?.icon

    /**
     * Turns a failed result into null for getPaymentMethodIcon.
     */
    private suspend fun getRestaurantPaymentMethods(restaurantId: String) = getRestaurantPaymentMethods
        .execute(GetRestaurantPaymentMethods.Parameters(restaurantId))
        .getSuccessValueOrNull()

    /**
     * restaurantId is nullable, so completed-order clearing is skipped when it is absent.
     */
    internal fun clearOrderDataAndPlaceNewOrder(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        restaurantId: String?,
    ) {
        launch {
            // Tracking runs before any data is cleared.
            trackingManager.trackHasClickedNewOrder(
                analyticsEventTitle = analyticsTitleManager.hasClickedNewOrder,
                designType = AnalyticsOrderDetailsType.V2,
            )
            // These steps run in sequence in one coroutine, so observers of placeNewOrder only
            // hear of it after the clear calls return.
            clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
            clearReorderData.execute()
            // Completed order data is only cleared when the receipt was opened from checkout
            restaurantId
                ?.takeIf { referralScreen == OrderDetailsReferralScreen.CHECKOUT }
                ?.let { clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(it)) }
            placeNewOrder.mutable().postValue(Unit)
        }
    }
}
