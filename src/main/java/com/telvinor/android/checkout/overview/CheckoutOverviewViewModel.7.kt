package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.util.Result
import com.telvinor.android.asCurrencyString
import kotlinx.coroutines.launch

/**
 * Sends checkout analytics events for the V2 checkout. Every event is tagged with
 * AnalyticsCheckoutType.V2 and the current order mode, mapped to an analytics delivery type.
 */
class CheckoutOverviewViewModel(
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val getOrderTotal: GetOrderTotal,
    private val getPaymentComposition: GetPaymentComposition,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper
) : BaseViewModel() {

    /**
     * Every tracking call below reads this value directly. Until the order mode has a value, those
     * calls return without sending anything.
     */
    private val orderMode: LiveData<OrderMode> = getOrderMode.watch(GetOrderMode.Parameters(getRestaurantId()))

    // Analytics

    fun trackSubmittedOrder() {
        launch {
            // Without a payment composition nothing is tracked. Every "?: return@launch" further
            // down likewise drops the whole event, so a submitted order is either reported with
            // all fields or not at all.
            val paymentComposition = successValue(getPaymentComposition.execute(GetPaymentComposition.Parameters(getRestaurantId()))) ?: return@launch
            val basket = (getBasket.execute(GetBasket.Parameters(getRestaurantId())) as Result.Success).value
            // Arguments are evaluated in order, so the lookups written before a failing "?:
            // return@launch" (such as the allowance reference) still run before the event is
            // dropped.
            getTrackingManager().trackSubmittedOrder(
                eventTitle = getAnalyticsTitleManager().submittedOrder,
                orderId = getRestaurantId(),
                paymentMethod = analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch),
                source = analyticsTakeawayPayReferenceMapper.map(
                    isReferredToByTakeAwayPay = paymentComposition.selectedAllowance != null,
                    allowanceReference = successValue(getAllowanceReference.execute(GetAllowanceReference.Parameters(getRestaurantId()))).orEmpty()
                ),
                orderType = analyticsDeliveryTypeMapper.map(getOrderMode().value ?: return@launch),
                orderValue = successValue(getOrderTotal.execute(GetOrderTotal.Parameters(getRestaurantId())))?.asCurrencyString(getCountry(), getLanguage()) ?: return@launch,
                items = basket.map { it.name },
                variations = basket.size,
                hasRecurringOrder = listOf(RecurringPaymentStatus.AVAILABLE, RecurringPaymentStatus.AUTHENTICATION_REQUIRED)
                    .contains(successValue(getRecurringPaymentStatus.execute())?.get(paymentComposition.paymentMethod?.id)),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }

    /**
     * Resolves the current payment composition asynchronously, so the event may be sent after this
     * call returns, or not at all.
     */
    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val paymentComposition = successValue(getPaymentComposition.execute(GetPaymentComposition.Parameters(getRestaurantId()))) ?: return@launch

            // Only online payment methods produce this event. A null payment method compares as
            // not true and is skipped.
            if (paymentComposition.paymentMethod?.isOnlinePaymentMethod == true) {
                getTrackingManager().trackHasSeenOnlinePaymentScreen(
                    analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
                )
            }
        }
    }

    private fun trackFormError(validationType: CheckoutFormValidation?) {
        TakeawayLog.log("Tracking hasFormError: $validationType")
        val fieldAndError = analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validationType)
        val currentOrderMode = orderMode.value

        // A validation type the mapper gives no field and error for is not tracked. Neither is
        // anything before the order mode is known.
        if (fieldAndError != null && currentOrderMode != null) {
            getTrackingManager().trackHasFormError(
                eventTitle = getAnalyticsTitleManager().hasFormError,
                fieldAndError = fieldAndError,
                activeForm = AnalyticsFormType.CHECKOUT,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }

    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        orderMode.value?.let { currentOrderMode ->
            getTrackingManager().trackHasFormError(
                eventTitle = getAnalyticsTitleManager().hasFormError,
                fieldAndError = "${if (currentOrderMode == OrderMode.DELIVERY) AnalyticsCheckoutFieldName.DELIVERY_TIME else AnalyticsCheckoutFieldName.PICKUP_TIME}-${AnalyticsFormErrorType.INVALID}",
                activeForm = AnalyticsFormType.CHECKOUT,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }

    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        orderMode.value?.let { currentOrderMode ->
            getTrackingManager().trackHasSeenCardError(
                eventTitle = getAnalyticsTitleManager().hasSeenCardError,
                error = analyticsCardErrorMapper.mapToErrorMessage(
                    if (currentOrderMode == OrderMode.DELIVERY) {
                        AnalyticsCheckoutCardErrorMessageMapper.ErrorType.DELIVERY_TIME
                    } else {
                        AnalyticsCheckoutCardErrorMessageMapper.ErrorType.PICKUP_TIME
                    }
                ),
                card = if (currentOrderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutCardName.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutCardName.PICKUP_TIME
                },
                activeCheckout = AnalyticsCheckoutType.V2,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode)
            )
        }
    }

    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        orderMode.value?.let { currentOrderMode ->
            getTrackingManager().trackHasOpenedBasket(
                eventTitle = getAnalyticsTitleManager().hasOpenedBasket,
                sourceScreen = AnalyticsScreenName.CHECKOUT,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        orderMode.value?.let { currentOrderMode ->
            getTrackingManager().trackHasClickedAddressCard(
                eventTitle = getAnalyticsTitleManager().hasClickedAddressCard,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }

    fun trackHasExpandedDeliveryTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.DELIVERY_TIME)
    }

    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_ADDRESS)
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_TIME)
    }

    /**
     * Shared by the card-specific wrappers above. The card name is passed through unchanged,
     * whatever the parameter is called.
     */
    private fun trackHasExpandedCard(checkoutCardNamePickupTime: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $checkoutCardNamePickupTime")
        orderMode.value?.let { currentOrderMode ->
            getTrackingManager().trackHasExpandedCard(
                eventTitle = getAnalyticsTitleManager().hasExpandedCard,
                activeCard = checkoutCardNamePickupTime,
                orderType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                activeCheckout = AnalyticsCheckoutType.V2
            )
        }
    }
}
