package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(
    private val prefillPage: PrefillCheckoutPage,
    private val getPaymentComposition: GetPaymentComposition,
    private val getOrderTotal: GetOrderTotal,
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper
) : BaseViewModel() {

    private val orderMode: LiveData<OrderMode>

    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            action = analyticsTitleManager.switchOrderMode,
            label = analyticsDeliveryTypeMapper.map(orderMode),
            screen = AnalyticsScreenName.CHECKOUT
        )
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenId = screenName)
    }

    private suspend fun prefillForms() {
        val result = prefillPage.execute(PrefillCheckoutPage.Parameters(getRestaurantId()))
        // postValue is used because this runs inside a coroutine and may not be on the main
        // thread.
        mutable(checkoutFormMode).postValue(result.successValue())
    }

    fun updateOrderData() {
        launch {
            val itemsResult = getBasket.execute(GetBasket.Parameters(getRestaurantId()))
            // The basket result is cast to Success without a check, so a failed basket lookup
            // throws before any order data is posted.
            val itemCount = (itemsResult as Result.Success<Basket>).value.size()

            val paymentCompositionResult = getPaymentComposition.execute(GetPaymentComposition.Parameters(getRestaurantId()))
            // A null composition is allowed; the mapper then receives a null payment method.
            val paymentComposition = paymentCompositionResult.successValue<PaymentComposition?>()

            val totalResult = getOrderTotal.execute(GetOrderTotal.Parameters(getRestaurantId()))
            // A missing total is shown as zero rather than leaving the order data unposted.
            val total = totalResult.successValue<BigDecimal?>() ?: BigDecimal.ZERO

            mutable(orderData).postValue(
                orderDetailsUiMapper.map(
                    itemCount,
                    total,
                    paymentComposition?.paymentMethod,
                    country,
                    language
                )
            )
        }
    }

    /**
     * Each call starts its own coroutine, so validations requested in quick succession can run
     * concurrently.
     */
    fun validate(vararg scope: ValidationScope) {
        launch {
            executeValidation(*scope)
        }
    }

    fun refreshAvailableOrderTime() {
        launch {
            loadOrderTimes()
        }
    }

    /**
     * Suspends until the times, and then the stored selection, have been fetched, so callers can
     * await the refreshed list.
     */
    suspend fun loadOrderTimes() {
        // The cast assumes the order mode lookup succeeds; any other Result here throws a
        // ClassCastException inside the coroutine.
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        val result = getAvailableTimes.execute(GetAvailableTimesForOrder.Params(getRestaurantId()))

        // On a failed lookup neither the offered times nor the selection are posted, so the screen
        // keeps whatever it showed before.
        if (result is Result.Success) {
            val availableTimes = result.value
            mutable(this.availableTimes).postValue(availableTimes.map { orderTimeUiMapper.mapToString(it, orderMode) })

            // Keep the stored time while it is still offered, otherwise fall back to ASAP or no time
            val selectedOrderTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(getRestaurantId())).successValue<String?>()
            // The stored time is kept only when the freshly fetched list still contains it; a time
            // that has dropped out of the list is not reselected.
            if (availableTimes.contains(selectedOrderTime) && selectedOrderTime != null) selectTime(selectedOrderTime)
            else {
                // "ASAP" is matched as a literal string in the available list, so the fallback
                // applies only when that exact entry is offered; otherwise the selection is
                // cleared with null.
                if (availableTimes.contains("ASAP")) selectTime("ASAP")
                else selectTime(null)
            }
        }
    }

    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        // Card-error tracking is skipped entirely while the order mode has no value, since the
        // order type label is derived from it.
        orderMode.value?.let {
            trackingManager.trackHasSeenCardError(
                action = analyticsTitleManager.hasSeenCardError,
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                orderType = analyticsDeliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorMessage(
                action = analyticsTitleManager.hasSeenErrorMessage,
                screen = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                orderType = analyticsDeliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenErrorPopup(
        errorMessage: String,
        action: String
    ) {
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorPopup(
                analyticsTitleManager.hasSeenErrorPopup,
                AnalyticsScreenName.CHECKOUT,
                errorMessage,
                action,
                analyticsDeliveryTypeMapper.map(it),
                AnalyticsCheckoutType.V2
            )
        }
    }

}
