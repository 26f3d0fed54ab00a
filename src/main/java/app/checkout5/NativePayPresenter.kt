/*
 * Drives a checkout payment screen. It takes load, update, error and confirmation callbacks,
 * writes their data into the shared CheckoutSession model, and tells CheckoutView what to show,
 * while trackers and loggers record each step. A feature flag picks one of two rendering paths:
 * the payment-options-order response, or the older selected-option path with separate discount,
 * fee and adjustment rows. Error callbacks turn each error case into a resource string, log it,
 * show it through PaymentPresenter and report it with reportPaymentError. Later calls read values
 * that earlier calls stored in the model, such as dispatcherData, orderId and timestamp.
 */
package app.checkout5

import android.content.res.Resources
import app.basket3.Adjustment
import app.basket3.BasketSummary
import app.basket4.BasketState
import app.checkout2.CheckoutError
import app.checkout2.VoucherError
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.format.MoneyFormatter
import app.format.RelativeDateFormatter
import app.format.SignedAmountFormatter
import app.format.StringUtils2
import app.nativepay.NativePayData
import app.nativepay.PaymentUpdate
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.payment.tracking.OrderCountTracker
import app.payment.tracking.PaymentEventLogging
import app.payment.tracking.PurchaseTracker
import app.preferences.AppPreferences
import app.resources7.StringIds
import checkout.domain.Singleton
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import checkout.payment.PaymentPresenter
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import consumer.ConsumerAddressesFailure
import googlepay.GooglePayPaymentsUtil
import java.util.Locale
import order.types.OrderType

/**
 * Holds no mutable fields of its own. All state that changes lives in the model and the view, so
 * every handler reads what earlier handlers stored there.
 */
class NativePayPresenter(
    private val paymentProvider: PaymentPresenter,
    private val view: CheckoutView,
    private val model: CheckoutSession,
    private val crashLogger: CrashLogger,
    private val moneyFormatter: MoneyFormatter,
    private val prettyDateFormatter: RelativeDateFormatter,
    private val checkoutLogger: CheckoutLogger,
    private val ordersInAppCounter: OrderCountTracker,
    private val orderEventLogger: PurchaseTracker,
    private val resources: Resources,
    private val renvaLioPreferences: AppPreferences,
    private val googlePayUtil: GooglePayPaymentsUtil,
    private val paymentTracker: PaymentEventLogging,
    private val formatAdjustmentValue: SignedAmountFormatter,
    private val checkoutFeatures: CheckoutFeatures
) {

    /**
     * Only records the event against model.orderId. The view is left unchanged.
     */
    fun showNoDiscount() {
        paymentTracker.logVoucherOpen(model.orderId)
    }

    fun onEmailSubmitted() {
        // If the view reports a logged-out user, nothing happens at all, not even tracking.
        if (view.isLoggedIn()) {
            view.showAddressForm()
            view.hideOrder()
            val orderId = view.getCurrentOrderId()
            model.voucherCode = orderId
            // Logs the session's order id together with the id just read from the view.
            paymentTracker.logVoucherStart(model.orderId, orderId)
        }
    }

    fun onDataLoaded(data: PaymentUpdate) {
        model.paymentMethod = data.paymentOptions
        model.paymentError = data.selectedPaymentOption
        model.paymentDetails = data.domainPaymentOptionsOrder
        // The presence of a selected option decides the source of both values. With one, the code
        // comes from data.appliedVoucherCode and the discount from the option. Without one, both
        // come from domainPaymentOptionsOrder, and if that is null they fall back to "" and 0.00,
        // so the tracking call gets ("", 0.0).
        val hasPaymentMethod: Boolean = (data.selectedPaymentOption != null)
        val appliedVoucherCode = if (hasPaymentMethod)
            data.appliedVoucherCode
        else
            data.domainPaymentOptionsOrder?.voucherCode ?: ""
        model.customerPhone = appliedVoucherCode

        val discountAmount = if (hasPaymentMethod)
            // The non-null assertion relies on the hasPaymentMethod check just above.
            data.selectedPaymentOption!!.voucherDiscountAmount
        else
            data.domainPaymentOptionsOrder?.voucherDiscountAmount ?: 0.00

        // Tracking runs before rendering and on both paths, even when the voucher code is empty.
        trackPaymentStart(appliedVoucherCode, discountAmount)
        // The flagged path renders only domainPaymentOptionsOrder. The other path uses
        // paymentOptions, selectedPaymentOption and adjustments instead.
        if (checkoutFeatures.isPaymentOptionsOrderApiCallEnabled) {
            showPaymentOptionsOrder(data.domainPaymentOptionsOrder)
        } else{
            showSelectedPaymentOption(data.paymentOptions, data.selectedPaymentOption, data.adjustments)
        }
    }

    fun onPlaceOrderError(error: VoucherError) {
        when (error) {
            is VoucherError.VoucherCodeError -> {
                // A non-null list takes this branch even when it is empty. In that case it tracks
                // an empty joined string and shows an empty error list.
                val codeList = error.errorCodes
                codeList?.let {
                    // The codes are joined for tracking, for example ["A","B"] becomes "A|B". The
                    // list itself is passed on for display.
                    val errorString = StringUtils2.join("|", codeList)
                    trackError(errorString)
                    showErrors(codeList)
                } ?: run {
                    // Null codes and every other VoucherError type fall back to the same generic
                    // message, which is both tracked and shown.
                    val message = resources.getString(StringIds.native_pay_unspecified_error)
                    trackError(message)
                    view.showErrorCode(message)
                }
            }
            else -> {
                val message = resources.getString(StringIds.native_pay_unspecified_error)
                trackError(message)
                view.showErrorCode(message)
            }
        }
    }

    fun onBasketError(basketError: BasketState) {
        view.clearBasket()
    }

    fun requestGooglePayPayment(){
        // The session total is converted into the string form Google Pay needs. The resulting Task
        // is handed to the view, which handles its outcome; this presenter does not observe it.
        val paymentAmount: String = googlePayUtil.toPaymentAmount(model.dispatcherData.totalAmount)
        val task: Task<PaymentData> = googlePayUtil.createPaymentDataTask(paymentAmount)
        view.handlePaymentRequest(task)
        paymentTracker.logNothing()
    }

    fun onAuthError(error: ConsumerAddressesFailure) {
        // Only an HttpError with code 401 hides the summary. Every other HTTP code and failure
        // type clears the basket.
        if (error is ConsumerAddressesFailure.HttpError && error.code == 401)
            view.hideSummary()
        else
            view.clearBasket()
    }

    fun onInit(init: Boolean) {
        // With false, the screen and the model are left as they are.
        if (init) {
            view.showLoading()
            model.reset()
        }
    }

    fun onBasketUpdated(data: NativePayData) {
        // Both branches call showDeliveryDetails first, which ends by calling
        // paymentProvider.onPaymentStarted. That call therefore always comes before
        // onPaymentDataSubmitted further down.
        if (checkoutFeatures.isPaymentOptionsOrderApiCallEnabled) {
            showDeliveryDetails()
            showPaymentOptionsOrder(data.domainPaymentOptionsOrder)
            view.showProducts(data.basket?.basketSummary)
            // The flagged path stores only paymentDetails. The other path stores paymentMethod and
            // paymentError instead.
            model.paymentDetails = data.domainPaymentOptionsOrder
        } else {
            showDeliveryDetails()
            showPercentDiscount(data.basket?.basketSummary)
            showSelectedPaymentOption(
                data.paymentOptions,
                data.selectedPaymentOption,
                data.basket?.basketSummary?.adjustments
            )
            showTotalDiscount(data.basket?.basketSummary)
            view.showProducts(data.basket?.basketSummary)
            view.showSubTotal(moneyFormatter.formatPlain(model.dispatcherData.subTotal))
            // Delivery orders show the delivery charge. All other order types show the time stored
            // in model.timestamp.
            if (model.dispatcherData.orderType === OrderType.DELIVERY) {
                view.showDeliveryCharge(moneyFormatter.formatPlain(model.dispatcherData.deliveryCharge))
            } else {
                view.showDeliveryTime(model.timestamp)
            }
            model.paymentMethod = data.paymentOptions
            model.paymentError = data.selectedPaymentOption
        }
        // Falls back to the stored consumer status when the response has no account type id
        model.basketId = data.consumer?.accountType?.id ?: renvaLioPreferences.consumerStatus ?: ""
        // Called only after the model fields above have been written.
        paymentProvider.onPaymentDataSubmitted()
        view.showVoucherField()
        paymentTracker.logScreenView()
    }

    fun onDismiss() {
        view.finish()
    }

    fun onReload() {
        // Same as onResume, plus re-showing the payment options.
        view.showPaymentOptions()
        view.showLoading()
        model.reset()
    }

    fun onBackPressed() {
        paymentTracker.logTryAnotherPaymentMethod()
        // Asks the view to reload the basket rather than closing the screen.
        view.refreshBasket()
    }

    fun onOrderConfirmationError(error: CheckoutError) {
        // The payment method name is read once. Every branch then logs under the
        // "OrderConfirmedError" tag, shows a message through paymentProvider and calls
        // reportPaymentError.
        val paymentName = paymentProvider.getPaymentMethod().name
        when (error) {
            is CheckoutError.ErrorWithCode -> {
                val errorMessage = resources.getString(
                    StringIds.native_pay_error_format,
                    paymentName, error.code
                )
                // Only this branch also writes to DebugLogger.
                DebugLogger.logInfo(paymentName, errorMessage)
                checkoutLogger.logPaymentEventWithError(
                    paymentName,
                    "OrderConfirmedError",
                    errorMessage
                )
                val dialogBoxMessage = resources.getString(
                    StringIds.native_pay_error_message_confirmation_payment_with_code,
                    error.code.toString()
                )
                paymentProvider.showError(dialogBoxMessage)
                // The reported value is just the code as text, for example "500", not the
                // formatted message.
                reportPaymentError(error.code.toString())
            }
            is CheckoutError.UnhandledError -> {
                val errorMessage =
                    resources.getString(StringIds.native_pay_unspecified_error)
                // The original exception is wrapped so the crash log records it as the cause.
                crashLogger.recordException(java.lang.Exception(error.exception))
                checkoutLogger.logPaymentEventWithError(
                    paymentName,
                    "OrderConfirmedError",
                    errorMessage
                )
                val dialogBoxMessage = resources.getString(
                    StringIds.native_pay_error_message_confirmation_payment
                )
                paymentProvider.showError(dialogBoxMessage)
                reportPaymentError(errorMessage)
            }
            is CheckoutError.UnhandledOrderStatus -> {
                val error_message = resources.getString(
                    StringIds.native_pay_unhandled_order_status_format,
                    error.inFlightOrderStatus.name
                )
                checkoutLogger.logPaymentEventWithError(
                    paymentName,
                    "OrderConfirmedError",
                    error_message
                )
                // The same formatted text is logged, shown and reported, and it includes the
                // in-flight order status name.
                paymentProvider.showError(error_message)
                reportPaymentError(error_message)
            }
            is CheckoutError.NoDetails -> {
                val errorMessage = resources.getString(
                    StringIds.native_pay_order_not_found_error
                )
                checkoutLogger.logPaymentEventWithError(
                    paymentName,
                    "OrderConfirmedError",
                    errorMessage
                )
                paymentProvider.showError(errorMessage)
                reportPaymentError(errorMessage)
            }
            is CheckoutError.HttpError2 -> {
                val errorMessage = resources.getString(
                    StringIds.native_pay_unhandled_error_format,
                    error.code
                )
                checkoutLogger.logPaymentEventWithError(
                    paymentName,
                    "OrderConfirmedError",
                    errorMessage
                )
                // A 401 hides the summary without a dialog but is still reported. Any other code
                // shows a generic message, so the code appears only in the logs.
                if (error.code == 401)
                    view.hideSummary()
                else{
                    val dialogBoxMessage = resources.getString(
                        StringIds.native_pay_error_message_confirmation_payment
                    )
                    paymentProvider.showError(dialogBoxMessage)
                }
                reportPaymentError(errorMessage)
            }
        }
    }

    fun onPaymentOptionsError(error: VoucherError) {
        // All errors clear the basket. NoDetails is additionally recorded as an exception.
        if (error is VoucherError.NoDetails) {
            crashLogger.recordException(IllegalStateException("Missing PaymentOptions from ResponsePaymentOptions"))
        }
        view.clearBasket()
    }

    fun onOrderConfirmed(result: Singleton) {
        // The purchase is tracked from model fields before any model or counter changes below.
        logOrderEvent()
        paymentTracker.logPaypalStart()
        model.basketSummary.clear()
        // The counter is incremented before it is read. On the first order it goes from 0 to 1,
        // which triggers trackFirstAppPurchase.
        ordersInAppCounter.incrementOrderCount()
        renvaLioPreferences.setAppShouldShowAllergyReminder(false)
        view.showOrderConfirmation(model.orderId)
        val orderCount = ordersInAppCounter.orderCount
        if (orderCount == 1) {
            orderEventLogger.trackFirstAppPurchase()
        }
        checkoutLogger.logPaymentEvent(paymentProvider.getPaymentMethod().name, "OrderConfirmed")
    }

    fun onPlaceOrderClicked() {
        crashLogger.log("NativePayPresenter", "onPlaceOrderButtonPressed")
        view.showPaymentOptions()
        view.showMap()
        val message = resources.getString(StringIds.native_pay_label_payment_progress_order)
        // A loading message is shown before placeOrder is called, so the user sees progress while
        // the order is in flight.
        view.showLoading(message)
        paymentProvider.placeOrder()
        paymentTracker.logPaypalContinue()
        // Within this class, reportPaymentError is the only place that sets this flag back to
        // false, and it does so only when a voucher is applied.
        model.loadingVisible = true
    }

    fun onResume() {
        view.showLoading()
        model.reset()
    }

    fun onPaymentClosed() {
        paymentTracker.logVoucherCancel(model.orderId)
    }

    /**
     * Shows the discount as negative by putting "-" in front of the formatted amount. For example,
     * 2.5 becomes "-" plus formatPlain(2.5), shown next to the formatted total.
     */
    private fun showVoucherDiscount(
        voucherCode: String,
        discountAmount: Double,
        totalAmount: Double
    ) {
        view.showVoucherCode(voucherCode)
        val discount = moneyFormatter.formatPlain(discountAmount)
        val total = moneyFormatter.formatPlain(totalAmount)
        view.showBalance("-$discount", total)
    }

    private fun showErrors(errorList: List<String>) {
        // The checkout form is shown first so the error list has a visible place to appear.
        view.showCheckoutForm()
        view.showErrorCodes(errorList)
    }

    private fun logOrderEvent() {
        // The arguments are positional and must stay in the order trackOrder declares.
        orderEventLogger.trackOrder(
            model.checkoutState.name,
            model.orderId,
            model.dispatcherData.orderTime,
            model.dispatcherData.itemCount,
            model.dispatcherData.totalAmount,
            model.dispatcherData.subTotal,
            model.dispatcherData.serviceFee,
            model.dispatcherData.deliveryCharge,
            model.deviceId
        )
    }

    private fun reportPaymentError(error: String) {
        // When no voucher is applied, the error is neither tracked nor does it reset the loading
        // flag.
        if (model.isVoucherApplied) {
            paymentTracker.logPaypalError(error)
            model.loadingVisible = false
        }
    }

    private fun trackPaymentStart(appliedVoucherCode: String, voucherDiscountAmount: Double) {
        // Records the same voucher success in two places: one keyed by payment method name, one
        // keyed by order id.
        checkoutLogger.logVoucherApplied(paymentProvider.getPaymentMethod().name)
        paymentTracker.logVoucherSuccess(
            model.orderId, appliedVoucherCode,
            voucherDiscountAmount
        )
    }

    private fun trackError(errorString: String) {
        checkoutLogger.logVoucherDenied(paymentProvider.getPaymentMethod().name, errorString)
        // Locale.ROOT keeps the prefix format independent of the device locale. For example, "A|B"
        // becomes "error_A|B".
        val formattedMessage =
            String.format(Locale.ROOT, "error_%s", errorString)
        paymentTracker.logPaymentError(formattedMessage, model.orderId)
    }

    private fun showAdjustments(adjustmentList: List<Adjustment>?) {
        // Each adjustment becomes a row with its name and a signed amount. A null or empty list
        // hides loading instead of showing rows.
        val adjustmentsListItems = adjustmentList?.map {
            CheckoutView.AdjustmentText(
                it.name,
                formatAdjustmentAmount(it)
            )
        }
        if (adjustmentsListItems.isNullOrEmpty()) {
            view.hideLoading()
        } else
            view.showAdjustments(adjustmentsListItems)
    }

    private fun showTotalDiscount(basketSummary: BasketSummary?) {
        val offers = basketSummary?.categoryOffers
        // With no offers, payment options are hidden. Otherwise the offer values are summed, for
        // example 1.5 and 2.0 give 3.5, which is shown as "-" plus formatPlain(3.5).
        if (offers.isNullOrEmpty()) {
            view.hidePaymentOptions()
        } else {
            val offersAmount = offers.sumByDouble { it.discountValue }
            val discount = moneyFormatter.formatPlain(offersAmount)
            view.showFormattedAmount("-$discount")
        }
    }

    private fun showDeliveryDetails() {
        val restaurantName = model.dispatcherData.restaurantName
        // The address is the street followed by the city and postcode, each added through
        // withCommaPrefix.
        val address = model.dispatcherData.street + StringUtils2.withCommaPrefix(model.dispatcherData.city) +
            StringUtils2.withCommaPrefix(model.dispatcherData.postcode)
        view.showRestaurant(restaurantName, address)
        view.showItemCount(model.dispatcherData.itemCount)
        val isLoggedIn = model.isLoggedIn
        val isDelivery = model.dispatcherData.orderType === OrderType.DELIVERY
        val prettyTime =
            prettyDateFormatter.formatLocalDateTime(model.timestamp).lowercase(Locale.ENGLISH)
        // The four branches cover every combination of logged-in and delivery, so exactly one view
        // call runs.
        if (isLoggedIn && isDelivery) {
            view.hideMap()
        } else if (!isLoggedIn && isDelivery) {
            view.showTimeSelection(prettyTime)
        } else if (isLoggedIn && !isDelivery) {
            view.showOrderPlaced()
        } else if (!isLoggedIn && !isDelivery) {
            view.showSelectedTime(prettyTime)
        }
        // Runs after the delivery details are shown and before any payment rows are rendered.
        paymentProvider.onPaymentStarted()
    }

    private fun showPaymentOptionsOrder(domainPaymentOptionsOrder: PaymentOptionsOrder?) {
        val subTotal = resources.getString(StringIds.checkout_payment_subtotal_label)
        val multiBuyDiscount = resources.getString(StringIds.checkout_payment_multi_buy_label)
        val restaurantDiscount = resources.getString(StringIds.checkout_payment_restaurant_discount_label)
        val deliveryFee = resources.getString(StringIds.checkout_payment_delivery_fee_label)
        val serviceFee = resources.getString(StringIds.checkout_payment_service_fee_label)
        val bagFee = resources.getString(StringIds.checkout_payment_bag_fee_label)
        val weldeTor = resources.getString(StringIds.checkout_payment_stamp_card_label)

        // Fallback labels for basket items that come without one, keyed by item type
        val headings = mapOf(
            "subTotal" to subTotal,
            "multiBuyDiscount" to multiBuyDiscount,
            "restaurantDiscount" to restaurantDiscount,
            "deliveryFee" to deliveryFee,
            "serviceFee" to serviceFee,
            "BagFee" to bagFee,
            "WeldeTor" to weldeTor
        )

        // An empty item label falls back to the heading for its itemType, and then to the raw
        // itemType. For example, "BagFee" gives the bag fee string, while an unmapped type such as
        // "tip" shows "tip". The lookup is case-sensitive.
        val adjustmentItems = domainPaymentOptionsOrder?.basketItems?.map { item ->
            val itemLabel = if (item.label.isEmpty()) headings[item.itemType] ?: item.itemType
            else item.label

            CheckoutView.AdjustmentText(
                itemLabel,
                formatAdjustment(item.itemAmount)
            )
        }
        // With no basket items, loading is hidden and no adjustment rows are shown.
        if (adjustmentItems.isNullOrEmpty()) {
            view.hideLoading()
        } else
            view.showAdjustments(adjustmentItems)
        if (paymentProvider.isVoucherEnabled) {
            view.hideAddressForm()
            val appliedVoucherCode: Boolean = domainPaymentOptionsOrder?.voucherCode.isNullOrEmpty().not()

            // Voucher error keys take priority over an applied code. The discount is shown only
            // when there are no errors. With neither, the checkout form and time slots are shown.
            if (domainPaymentOptionsOrder?.voucherErrorKeys.isNullOrEmpty().not()) {
                domainPaymentOptionsOrder?.voucherErrorKeys?.let { showErrors(it) }
            } else if (appliedVoucherCode) {
                showVoucherDiscount(
                    domainPaymentOptionsOrder?.voucherCode ?: "",
                    domainPaymentOptionsOrder?.voucherDiscountAmount ?: 0.00,
                    domainPaymentOptionsOrder?.paymentAmount ?: 0.00,
                )
            } else {
                view.showCheckoutForm()
                view.showTimeSlots()
            }
        } else {
            view.hidePaymentMethods()
            view.showTimeSlots()
        }
        // The total is always set. It shows 0.00 when there is no order data.
        view.showBasketTotal(moneyFormatter.formatPlain(domainPaymentOptionsOrder?.paymentAmount ?: 0.00))
    }

    private fun showSelectedPaymentOption(
        paymentOptions: PaymentOptionsResponse?,
        selectedPaymentOption: PaymentOptionNet?,
        adjustments: List<Adjustment>?
    ) {
        // A null or empty feeText falls back to the service charge label.
        val deliveryFeeText =
            if (paymentOptions?.feeText.isNullOrEmpty()) resources.getString(StringIds.native_pay_label_service_charge)
            else paymentOptions?.feeText ?: ""
        val deliveryFee = selectedPaymentOption?.fee ?: 0.00
        view.showBasketTotal(moneyFormatter.formatPlain(selectedPaymentOption?.total ?: 0.00))
        // A fee of exactly 0.00, including the case where there is no selected option, hides the
        // fee row.
        if (deliveryFee == 0.00) {
            view.hideContent()
        } else {
            view.showDeliveryFee(moneyFormatter.formatPlain(deliveryFee))
            view.showLabel(deliveryFeeText)
        }
        showAdjustments(adjustments)
        if (paymentProvider.isVoucherEnabled) {
            view.hideAddressForm()
            val appliedVoucherCode: Boolean = paymentOptions?.voucherCode.isNullOrEmpty().not()

            if (paymentOptions?.voucherErrorKeys.isNullOrEmpty().not()) {
                paymentOptions?.voucherErrorKeys?.let { showErrors(it) }
            } else if (appliedVoucherCode) {
                // Unlike the other path, the balance here comes from balanceOutstanding rather
                // than from the total shown above.
                showVoucherDiscount(
                    paymentOptions?.voucherCode ?: "",
                    selectedPaymentOption?.voucherDiscountAmount ?: 0.00,
                    selectedPaymentOption?.balanceOutstanding ?: 0.00,
                )
            } else {
                view.showCheckoutForm()
                view.showTimeSlots()
            }
        } else {
            view.hidePaymentMethods()
            view.showTimeSlots()
        }
    }

    private fun showPercentDiscount(basketSummary: BasketSummary?) {
        // Uses the first restaurant offer whose type is exactly "Percent". With no such offer, a
        // null amount or an amount of 0 or less, the retry button is shown instead.
        val percentOffer = basketSummary?.restaurantOffers?.find { it.offerType == "Percent" }
        val discountApplied = percentOffer?.discountApplied
        if (discountApplied != null && discountApplied > 0.0) {
            val percentOfDiscount = moneyFormatter.format2(discountApplied, true)
            view.showBasketDiscount("-$percentOfDiscount")
        } else view.showRetryButton()
    }

    /**
     * A negative amount is formatted as its absolute value with "-" in front, for example -1.2
     * becomes "-" plus formatPlain(1.2). Zero and positive amounts get no sign.
     */
    private fun formatAdjustment(itemAmount: Double) =
        if (itemAmount < 0) "-" + moneyFormatter.formatPlain(Math.abs(itemAmount)) else moneyFormatter.formatPlain(
            itemAmount
        )

    /**
     * Sign handling is left to SignedAmountFormatter, which is given a lambda that formats the
     * amount it receives with formatPlain.
     */
    private fun formatAdjustmentAmount(it: Adjustment) =
        formatAdjustmentValue.formatAdjustment(it.adjustmentValue) { absValue ->
            moneyFormatter.formatPlain(absValue)
        }
}
