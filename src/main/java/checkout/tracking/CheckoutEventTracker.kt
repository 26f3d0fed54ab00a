/*
 * Turns checkout activity into analytics events. Each public method builds one event object from
 * its arguments, wraps them in versioned context models (API, error, partner, basket, fulfillment,
 * payment, tip, voucher, component, content) and hands it to the injected TrackerChannel with a
 * single trackEvent call. The class holds no state beyond that channel, so the shown code needs no
 * particular call order. Many methods fill context slots they do not receive with null, and some
 * drop a whole context when a guard fails. Through delegation to TrackerNameSupplier, the tracker
 * is itself a () -> String that returns a fixed tracker name.
 */
package checkout.tracking

import javax.inject.Inject
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.part.aaap.ContextContentV1_0_0
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.ContextVoucherV2_0_0
import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2.DeliveryOption
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2.Method
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1
import com.privomex.analytics.model.cust.ContextTipV1_0_0
import analytics3.Team
import app.firebase.TrackerChannel
import checkout.events.CheckoutAlertEvent
import checkout.events.CheckoutComponentError
import checkout.events.CheckoutDeliveryOptionsLoadEvent
import checkout.events.DeliveryOptionsError
import checkout.events.CheckoutDeliveryOptionsSelect
import checkout.events.CheckoutFormOpenedEvent
import checkout.events.CheckoutFormSubmittedEvent
import checkout.events.CheckoutTipErrorAmountEvent
import checkout.events.CheckoutTipErrorEvent
import checkout.events.CheckoutTipFormSubmitEvent
import checkout.events.CheckoutTipPaymentEvent
import checkout.events.CheckoutTipStartEvent
import checkout.events.CheckoutTipSuccessEvent
import checkout.events.CheckoutValidationError
import checkout.events.CheckoutView
import checkout.events.CheckoutVoucherEvent

/**
 * Responsible for tracking events to the standardised checkout schemas.
 */
class CheckoutEventTracker @Inject constructor(
    private val eventTracker: TrackerChannel
) : () -> String by TrackerNameSupplier() {

    /**
     * Reports a failed API call as a CheckoutVoucherErrorEvent. The API context is built only when
     * apiName is non-empty, so with apiName "" the event carries just the error context and
     * conversationId is dropped as well.
     */
    fun trackApiError(
        conversationId: String,
        apiName: String,
        errorMessage: String,
        errorCode: String?
    ) {
        eventTracker.trackEvent(
            CheckoutVoucherEvent.CheckoutVoucherErrorEvent(
                apiContext = ContextApiV1_0_0(conversationId, apiName)
                    .takeIf { apiName.isNotEmpty() },
                errorContext = ContextErrorV1_0_0(errorMessage, errorCode)
            )
        )
    }

    /**
     * Reports a validation failure together with the basket state. Unlike trackApiError, the API
     * context is always attached, even for an empty apiName. The partner context carries only
     * partnerId, and the fulfillment context carries only the method, with its delivery option
     * null.
     */
    @Suppress("LongParameterList")
    fun trackBasketApiError(
        conversationId: String,
        apiName: String,
        errorMessage: String,
        errorCode: String?,
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method
    ) {
        eventTracker.trackEvent(
            CheckoutValidationError(
                apiContext = ContextApiV1_0_0(conversationId, apiName),
                errorContext = ContextErrorV1_0_0(errorMessage, errorCode),
                partnerContext = ContextPartnerV1_0_0(partnerId, null, null, null),
                basketContext = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                fulfillmentContext = ContextFulfillmentV1_0_2(fulfillmentMethod, null)
            )
        )
    }

    /**
     * Reports a form component's error. The component type is always FORM and no API context is
     * sent, while partner, basket and fulfillment are filled the same way as in
     * trackBasketApiError.
     */
    fun trackComponentError(
        componentName: String,
        errorMessage: String,
        errorCode: String?,
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method
    ) {
        eventTracker.trackEvent(
            CheckoutComponentError(
                error = ContextErrorV1_0_0(errorMessage, errorCode),
                component = ContextComponentV1_0_1(
                    componentName, ContextComponentV1_0_1.Type.FORM, null, null),
                partner = ContextPartnerV1_0_0(partnerId, null, null, null),
                basket = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                fulfillment = ContextFulfillmentV1_0_2(fulfillmentMethod, null)
            )
        )
    }

    /**
     * Reports the checkout view. Only the method name of each pair in paymentMethod reaches the
     * event and the amount is discarded, so [("card", 12.5)] becomes one payment context ("card",
     * null, null). An empty list gives an empty payment list, not a missing one.
     */
    @Suppress("LongParameterList")
    fun trackPaymentDetails(
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method,
        paymentMethod: List<Pair<String, Double>>
    ) {
        eventTracker.trackEvent(
            CheckoutView(
                partnerContext = ContextPartnerV1_0_0(partnerId, null, null, null),
                basketContext = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                fulfillmentContext = ContextFulfillmentV1_0_2(fulfillmentMethod, null),
                paymentContext = paymentMethod.map { (method, _) ->
                    ContextPaymentV1_0_1(method, null, null)
                }
            )
        )
    }

    /**
     * Takes no input: the fulfillment is always DELIVERY with the STANDARD option.
     */
    fun trackDeliveryStandard() {
        eventTracker.trackEvent(
            CheckoutDeliveryOptionsSelect.DeliveryOptionsSelectDeliveryFee(
                fulfillmentContext = ContextFulfillmentV1_0_2(
                    Method.DELIVERY,
                    DeliveryOption.STANDARD))
        )
    }

    /**
     * Sends the message as a delivery options error whose error code is always null.
     */
    fun trackErrorMessage(errorMessage: String) {
        eventTracker.trackEvent(
            DeliveryOptionsError(
                errorContext = ContextErrorV1_0_0(
                    errorMessage,
                    null
                )
            )
        )
    }

    /**
     * Emits a delivery options load event carrying the voucher code and amount. The fulfillment
     * method is fixed to DELIVERY, and a null deliveryOption is passed through unchanged.
     */
    fun trackVoucherApplied(
        code: String,
        amount: Double,
        deliveryOption: DeliveryOption?
    ) {
        eventTracker.trackEvent(
            CheckoutDeliveryOptionsLoadEvent.CheckoutDeliveryOptionsLoad(
                fulfillmentContext = ContextFulfillmentV1_0_2(Method.DELIVERY, deliveryOption),
                voucherContext = ContextVoucherV2_0_0(
                    code,
                    amount
                )
            )
        )
    }

    /**
     * Reports a delivery options load failure with a fulfillment context built as in
     * trackVoucherApplied; the error code is always null.
     */
    fun trackDeliveryError(
        deliveryOption: DeliveryOption?,
        errorMessage: String
    ) {
        eventTracker.trackEvent(
            CheckoutDeliveryOptionsLoadEvent.CheckoutDeliveryOptionsLoadError(
                fulfillmentContext = ContextFulfillmentV1_0_2(Method.DELIVERY, deliveryOption),
                errorContext = ContextErrorV1_0_0(
                    errorMessage,
                    null
                )
            )
        )
    }

    /**
     * Sends a FORM component context whose last two fields are null; trackFormSubmitted builds the
     * same context and differs only in the event type.
     */
    fun trackFormOpened(componentName: String) {
        eventTracker.trackEvent(
            CheckoutFormOpenedEvent(
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null)
            )
        )
    }

    /**
     * Same component context as trackFormOpened, wrapped in a submitted event.
     */
    fun trackFormSubmitted(componentName: String) {
        eventTracker.trackEvent(
            CheckoutFormSubmittedEvent(
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null)
            )
        )
    }

    /**
     * Records selection of a free delivery option along with its voucher, using the same
     * fulfillment and voucher contexts as trackVoucherApplied.
     */
    fun trackVoucherWithDelivery(
        code: String,
        amount: Double,
        deliveryOption: DeliveryOption?
    ) {
        eventTracker.trackEvent(
            CheckoutDeliveryOptionsSelect.DeliveryOptionsSelectFreeDelivery(
                fulfillmentContext = ContextFulfillmentV1_0_2(Method.DELIVERY, deliveryOption),
                voucherContext = ContextVoucherV2_0_0(
                    code,
                    amount
                )
            )
        )
    }

    /**
     * Reports the payment including the tip. The tip context is sent only for a tipAmount above
     * 0.0, so a 0.0 tip omits it. The voucher context is sent only when voucherCode is non-null,
     * and voucherAmount is dropped with it. Unlike trackPaymentDetails, each payment pair keeps
     * its amount, and minimumOrderValue goes into the partner context's third field.
     */
    @Suppress("LongParameterList")
    fun trackTipPayment(
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method,
        paymentMethod: List<Pair<String, Double>>,
        tipAmount: Double,
        voucherCode: String?,
        voucherAmount: Double,
        minimumOrderValue: Double
    ) {
        // Example: tipAmount 2.5 with voucherCode null gives a SUCCESS tip of 2.5 and no voucher
        // context; tipAmount 0.0 gives no tip context at all.
        eventTracker.trackEvent(
            CheckoutTipPaymentEvent(
                tip = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.SUCCESS,
                    tipAmount
                ).takeIf { tipAmount > 0.0 },
                voucher = ContextVoucherV2_0_0(
                    voucherCode,
                    voucherAmount
                ).takeIf { voucherCode != null },
                partner = ContextPartnerV1_0_0(
                    partnerId,
                    null,
                    minimumOrderValue,
                    null
                ),
                basket = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                fulfillment = ContextFulfillmentV1_0_2(fulfillmentMethod, null),
                payment = paymentMethod.map { (method, amount) ->
                    ContextPaymentV1_0_1(
                        method,
                        amount,
                        null
                    )
                }
            )
        )
    }

    /**
     * Reports a successful tip. The tip context is always sent with status SUCCESS, even for a
     * zero amount, unlike trackTipPayment. Partner, basket and fulfillment are built as in
     * trackTipPayment.
     */
    @Suppress("LongParameterList")
    fun trackTipSuccess(
        componentName: String,
        tipAmount: Double,
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method,
        minimumOrderValue: Double
    ) {
        eventTracker.trackEvent(
            CheckoutTipSuccessEvent(
                tip = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.SUCCESS,
                    tipAmount
                ),
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM,
                    null,
                    null
                ),
                fulfillment = ContextFulfillmentV1_0_2(fulfillmentMethod, null),
                basket = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                partner = ContextPartnerV1_0_0(
                    partnerId,
                    null,
                    minimumOrderValue,
                    null
                )
            )
        )
    }

    /**
     * Sends an ALERT component together with a content context that holds only contentName; the
     * other four content fields are null.
     */
    fun trackAlert(
        componentName: String,
        contentName: String
    ) {
        eventTracker.trackEvent(
            CheckoutAlertEvent(
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.ALERT, null, null),
                content = ContextContentV1_0_0(
                    contentName, null, null, null, null
                )
            )
        )
    }

    /**
     * Marks the start of tipping with status START; a null tipAmount is forwarded as a null
     * amount.
     */
    fun trackTipStart(
        componentName: String,
        tipAmount: Double?
    ) {
        eventTracker.trackEvent(
            CheckoutTipStartEvent(
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null),
                tip = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.START,
                    tipAmount
                )
            )
        )
    }

    /**
     * Carries the same contexts as trackTipSuccess plus an error context, with the tip status set
     * to ERROR.
     */
    @Suppress("LongParameterList")
    fun trackTipError(
        componentName: String,
        tipAmount: Double,
        partnerId: String,
        basketId: String,
        basketTotal: Double,
        deliveryFee: Double?,
        serviceFee: Double?,
        fulfillmentMethod: ContextFulfillmentV1_0_2.Method,
        minimumOrderValue: Double,
        errorMessage: String,
        errorCode: String?
    ) {
        eventTracker.trackEvent(
            CheckoutTipErrorEvent(
                error = ContextErrorV1_0_0(
                    errorMessage,
                    errorCode
                ),
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null),
                tip = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.ERROR,
                    tipAmount
                ),
                fulfillment = ContextFulfillmentV1_0_2(fulfillmentMethod, null),
                basket = ContextBasketV1_0_2(
                    basketId,
                    basketTotal,
                    deliveryFee,
                    serviceFee
                ),
                partner = ContextPartnerV1_0_0(
                    partnerId,
                    null,
                    minimumOrderValue,
                    null
                )
            )
        )
    }

    /**
     * Reports a rejected tip amount. The amount is kept only when it is below MAX_NUMBER: 50.0 is
     * sent as is, while 9999.0, 12000.0 or NaN become a null amount because the comparison fails
     * for them.
     */
    fun trackTipErrorAmount(
        componentName: String,
        tipAmount: Double,
        errorMessage: String,
        errorCode: String?
    ) {
        eventTracker.trackEvent(
            CheckoutTipErrorAmountEvent(
                error = ContextErrorV1_0_0(
                    errorMessage,
                    errorCode
                ),
                component = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null),
                tip = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.ERROR,
                    tipAmount.takeIf { tipAmount < MAX_NUMBER }
                )
            )
        )
    }

    /**
     * Reports a tip submission in progress, with status IN_PROGRESS and only the component and tip
     * contexts.
     */
    fun trackTipInProgress(
        componentName: String,
        tipAmount: Double
    ) {
        eventTracker.trackEvent(
            CheckoutTipFormSubmitEvent(
                componentContext = ContextComponentV1_0_1(
                    componentName,
                    ContextComponentV1_0_1.Type.FORM, null, null),
                tipContext = ContextTipV1_0_0(
                    ContextTipV1_0_0.Status.IN_PROGRESS,
                    tipAmount
                )
            )
        )
    }

    /**
     * Emits a CheckoutVoucherApplyEvent. With a null voucherCode the voucher context is null, and
     * voucherAmount is then not sent.
     */
    fun trackVoucherCleared(
        voucherCode: String?,
        voucherAmount: Double
    ) {
        eventTracker.trackEvent(
            CheckoutVoucherEvent.CheckoutVoucherApplyEvent(
                voucherContext = ContextVoucherV2_0_0(
                    voucherCode,
                    voucherAmount
                ).takeIf { voucherCode != null }
            )
        )
    }

    /**
     * Reports a free-text message as a voucher error event with no API context and no error code;
     * a null team falls back to Team.Checkout.
     */
    fun trackMessage(message: String, team: Team?) {
        eventTracker.trackEvent(
            CheckoutVoucherEvent.CheckoutVoucherErrorEvent(
                apiContext = null,
                errorContext = ContextErrorV1_0_0(message, null),
                team = team ?: Team.Checkout
            )
        )
    }

    /**
     * Emits a CheckoutVoucherRemovedEvent, omitting the voucher context when voucherCode is null,
     * as trackVoucherCleared does.
     */
    fun trackVoucherFailure(
        voucherCode: String?,
        voucherAmount: Double
    ) {
        eventTracker.trackEvent(
            CheckoutVoucherEvent.CheckoutVoucherRemovedEvent(
                voucherContext = ContextVoucherV2_0_0(
                    voucherCode,
                    voucherAmount
                ).takeIf { voucherCode != null }
            )
        )
    }

    /**
     * Sends a voucher submit event that carries no contexts.
     */
    fun trackStart() {
        eventTracker.trackEvent(CheckoutVoucherEvent.VoucherSubmitEvent())
    }

    /**
     * Sends a voucher view event that carries no contexts.
     */
    fun trackEnd() {
        eventTracker.trackEvent(CheckoutVoucherEvent.VoucherViewEvent())
    }

    private companion object {
        /**
         * Exclusive upper bound on the tip amounts that trackTipErrorAmount forwards; nothing else
         * here reads it.
         */
        const val MAX_NUMBER = 9999.0
    }

    /**
     * Supplies the fixed tracker name the class exposes through its () -> String delegation, so
     * invoking a tracker instance returns this string.
     */
    private class TrackerNameSupplier : () -> String {
        override fun invoke(): String = "CheckoutStandardisedEventTracker"
    }
}
