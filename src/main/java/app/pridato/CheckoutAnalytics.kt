/*
 * Turns checkout events into calls on CheckoutEventTracker. Each public method does nothing unless
 * checkoutFeatures reports Snowplow as enabled, and that check runs on every call rather than
 * being cached. Methods that take CheckoutDispatcherData and DisplayCustomerDetails pull the same
 * basket context from them: restaurant and basket ids, checkout total, delivery charge, the
 * service fee from getServiceFeeAmount and the fulfilment method from toFulfillmentMethod. Empty
 * voucher strings are sent as null. The class holds no state beyond its injected collaborators, so
 * calls may come in any order.
 */
package app.pridato

import javax.inject.Inject
import analytics3.Team
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.features.CheckoutFeatures
import checkout.tracking.CheckoutEventTracker
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import deliveryoptions.DeliveryOptionMapper
import order.types.OrderType

class CheckoutAnalytics @Inject constructor(
    private val checkoutStandardisedEventTracker: CheckoutEventTracker,
    private val displayDataMapper: CustomerDetailsMapper,
    private val checkoutFeatures: CheckoutFeatures,
) {
    /**
     * Only DELIVERY, COLLECTION and DINE_IN map to a method of the same name; every other service
     * type is reported as PICKUP.
     */
    private fun toFulfillmentMethod(dispatcherData: CheckoutDispatcherData) =
        when (dispatcherData.serviceType) {
            OrderType.DELIVERY -> ContextFulfillmentV1_0_2.Method.DELIVERY
            OrderType.COLLECTION -> ContextFulfillmentV1_0_2.Method.COLLECTION
            OrderType.DINE_IN -> ContextFulfillmentV1_0_2.Method.DINE_IN
            else -> ContextFulfillmentV1_0_2.Method.PICKUP
        }

    /**
     * Takes the first adjustment whose type is exactly "ServiceFee", matched case-sensitively.
     * When there is none the result is null, so the event carries no service fee rather than a
     * zero.
     */
    private fun getServiceFeeAmount(displayCustomerDetails: DisplayCustomerDetails): Double? {
        return displayCustomerDetails.displayBasketBreakdown.adjustmentsList.find { it.type == "ServiceFee" }?.amount
    }

    /**
     * Sends the voucher code and basket discount through trackVoucherCleared. ifEmpty turns an
     * empty voucher string into null, so no blank code is reported.
     */
    fun trackCustomerInfoUpdated(displayCustomerDetails: DisplayCustomerDetails) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackVoucherCleared(
                voucherCode = displayCustomerDetails.displayVoucher.voucher.ifEmpty { null },
                voucherAmount = displayCustomerDetails.displayBasketBreakdown.basketDiscount,
            )
        }
    }

    /**
     * Sends a free-text event. team defaults to null, so callers that name no owning team send
     * none.
     */
    fun logMessage(
        message: String,
        team: Team? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackMessage(message, team)
        }
    }

    /**
     * Sends a fixed message tagged for the Offers team through logMessage, so the same feature
     * gate applies.
     */
    fun logUfdVoucherConflict() {
        logMessage("UFD with other voucher not possible", Team.Offers)
    }

    /**
     * Sends the same voucher payload as trackCustomerInfoUpdated, with the same empty-to-null
     * rule, but as trackVoucherFailure.
     */
    fun trackCustomerInfoSubmitted(displayCustomerDetails: DisplayCustomerDetails) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackVoucherFailure(
                voucherCode = displayCustomerDetails.displayVoucher.voucher.ifEmpty { null },
                voucherAmount = displayCustomerDetails.displayBasketBreakdown.basketDiscount,
            )
        }
    }

    /**
     * The start marker carries no payload, and neither does the matching trackEnd call below.
     */
    fun trackCheckoutStarted() {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackStart()
        }
    }

    fun trackCheckoutCompleted() {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackEnd()
        }
    }

    /**
     * conversationId defaults to an empty string rather than null, so the tracker always gets a
     * string. errorCode stays null when the caller has none.
     */
    fun trackConversationError(
        conversationId: String = "",
        apiName: String,
        errorMessage: String,
        errorCode: String? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackApiError(
                conversationId = conversationId,
                apiName = apiName,
                errorMessage = errorMessage,
                errorCode = errorCode,
            )
        }
    }

    /**
     * The parameter conversionId is forwarded as conversationId. Unlike trackConversationError,
     * this adds basket context. For example, a DELIVERY basket whose adjustments include a
     * ServiceFee of 0.99 is sent with serviceFee 0.99 and fulfillmentMethod DELIVERY, while a
     * basket with no such adjustment sends serviceFee null.
     */
    fun trackDispatcherApiFailure(
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
        conversionId: String = "",
        apiName: String,
        errorMessage: String,
        errorCode: String? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackBasketApiError(
                conversationId = conversionId,
                apiName = apiName,
                errorMessage = errorMessage,
                errorCode = errorCode,
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
            )
        }
    }

    /**
     * Sends the same basket context as trackDispatcherApiFailure, but keyed by component name
     * instead of API name and with no conversation id.
     */
    fun trackComponentFailure(
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
        componentName: String,
        errorMessage: String,
        errorCode: String? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackComponentError(
                componentName = componentName,
                errorMessage = errorMessage,
                errorCode = errorCode,
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
            )
        }
    }

    /**
     * Sent as trackTipPayment with the fullest payload in this class: basket context plus tip
     * amount, voucher code and discount, and minimum order value. paymentMethod comes from
     * buildDiscountList with its flag fixed at false, whereas trackCheckoutPayment lets the caller
     * choose it.
     */
    fun trackCheckoutOrder(
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackTipPayment(
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
                paymentMethod = displayDataMapper.buildDiscountList(displayCustomerDetails, false),
                tipAmount = displayCustomerDetails.displayTipping.tippingAmount,
                voucherCode = displayCustomerDetails.displayVoucher.voucher.ifEmpty { null },
                voucherAmount = displayCustomerDetails.displayBasketBreakdown.basketDiscount,
                minimumOrderValue = dispatcherData.minimumOrderValue,
            )
        }
    }

    /**
     * lanraLiaEnabledByDefault is used only as the flag passed to buildDiscountList. It defaults
     * to false, which matches the fixed value in trackCheckoutOrder. No tip or voucher fields are
     * sent here.
     */
    fun trackCheckoutPayment(
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
        lanraLiaEnabledByDefault: Boolean = false
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackPaymentDetails(
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
                paymentMethod = displayDataMapper.buildDiscountList(displayCustomerDetails, lanraLiaEnabledByDefault),
            )
        }
    }

    /**
     * Submission is sent as trackDeliveryStandard with no payload.
     */
    fun trackCheckoutSubmitted() {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackDeliveryStandard()
        }
    }

    /**
     * Always sends the literal message "ApiError" with no details of the failure attached.
     */
    fun trackApiErrorEvent() {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackErrorMessage("ApiError")
        }
    }

    /**
     * Only the Display variant is tracked; any other DeliveryOptions value is ignored even when
     * Snowplow is enabled.
     */
    fun trackDeliveryOptions(deliveryOptions: DeliveryOptions) {
        if (checkoutFeatures.isSnowplowEnabled() && deliveryOptions is DeliveryOptions.Display) {
            // An empty reason list means the free-delivery option is usable. It is then reported
            // as an applied voucher, with the delivery fee as the amount and the partnership flag
            // deciding the delivery option.
            if (deliveryOptions.freeDeliveryOption.canNotUseReasons.isEmpty()) {
                checkoutStandardisedEventTracker.trackVoucherApplied(
                    code = deliveryOptions.freeDeliveryOption.voucherCode,
                    amount = deliveryOptions.deliveryFee,
                    deliveryOption = DeliveryOptionMapper.toDeliveryOption(
                        isCommercialPartnership = deliveryOptions.freeDeliveryOption.isCommercialPartnership,
                    ),
                )
            } else {
                // The list is non-empty on this branch, so first() cannot throw. Only the first
                // reason is reported, and it picks both the delivery option and the error message.
                val reason = deliveryOptions.freeDeliveryOption.canNotUseReasons.first()
                checkoutStandardisedEventTracker.trackDeliveryError(
                    deliveryOption = DeliveryOptionMapper.deliveryOptionForReason(reason),
                    errorMessage = DeliveryOptionMapper.reasonMessage(reason),
                )
            }
        }
    }

    /**
     * Showing a component is sent as trackFormOpened; hiding it, below, is sent as
     * trackFormSubmitted.
     */
    fun trackComponentShown(componentName: String) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackFormOpened(componentName)
        }
    }

    fun trackComponentHidden(componentName: String) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackFormSubmitted(componentName)
        }
    }

    /**
     * Uses the same deliveryOption mapping as the applied branch of trackDeliveryOptions, but with
     * the code and amount given by the caller.
     */
    fun trackDiscountApplied(
        code: String,
        amount: Double,
        isCommercialPartnership: Boolean,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackVoucherWithDelivery(
                code = code,
                amount = amount,
                deliveryOption = DeliveryOptionMapper.toDeliveryOption(isCommercialPartnership),
            )
        }
    }

    /**
     * Sent as trackTipSuccess with the current tip amount from displayCustomerDetails, the basket
     * context and the minimum order value.
     */
    fun trackComponentViewed(
        componentName: String,
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackTipSuccess(
                componentName = componentName,
                tipAmount = displayCustomerDetails.displayTipping.tippingAmount,
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
                minimumOrderValue = dispatcherData.minimumOrderValue,
            )
        }
    }

    /**
     * Sent as trackAlert with just the component and content names.
     */
    fun trackContentClicked(
        componentName: String,
        contentName: String,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackAlert(
                componentName = componentName,
                contentName = contentName,
            )
        }
    }

    /**
     * tipAmount defaults to null and is passed through to trackTipStart unchanged.
     */
    fun trackTipSelected(
        componentName: String,
        tipAmount: Double? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackTipStart(
                componentName = componentName,
                tipAmount = tipAmount,
            )
        }
    }

    /**
     * Unlike trackTipError below, this reads the tip amount from displayCustomerDetails instead of
     * taking it as a parameter.
     */
    fun trackComponentError(
        componentName: String,
        dispatcherData: CheckoutDispatcherData,
        displayCustomerDetails: DisplayCustomerDetails,
        errorMessage: String,
        errorCode: String? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            // Carries full basket context plus the error.
            checkoutStandardisedEventTracker.trackTipError(
                componentName = componentName,
                tipAmount = displayCustomerDetails.displayTipping.tippingAmount,
                partnerId = dispatcherData.restaurantId,
                basketId = dispatcherData.basketId,
                basketTotal = displayCustomerDetails.displayBasketBreakdown.totalCheckout,
                deliveryFee = displayCustomerDetails.displayBasketBreakdown.deliveryCharge,
                serviceFee = getServiceFeeAmount(displayCustomerDetails),
                fulfillmentMethod = toFulfillmentMethod(dispatcherData),
                minimumOrderValue = dispatcherData.minimumOrderValue,
                errorMessage = errorMessage,
                errorCode = errorCode,
            )
        }
    }

    /**
     * Sends trackTipErrorAmount with only the values the caller passes in and no basket context.
     */
    fun trackTipError(
        componentName: String,
        tipAmount: Double,
        errorMessage: String,
        errorCode: String? = null,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackTipErrorAmount(
                componentName = componentName,
                tipAmount = tipAmount,
                errorMessage = errorMessage,
                errorCode = errorCode,
            )
        }
    }

    /**
     * Sent as trackTipInProgress. tipAmount is required here, unlike in trackTipSelected.
     */
    fun trackTipUpdated(
        componentName: String,
        tipAmount: Double,
    ) {
        if (checkoutFeatures.isSnowplowEnabled()) {
            checkoutStandardisedEventTracker.trackTipInProgress(
                componentName = componentName,
                tipAmount = tipAmount,
            )
        }
    }
}
