/*
 * Drives the checkout view for a PayPal payment. On construction it reads the client token and the
 * user's address and contact details from the launching intent, then immediately asks the PayPal
 * facade for a nonce and routes the result to submit, error or cancel handling. placeOrder builds
 * a request from the session's basket, totals and address and starts the payment. Which session
 * fields supply the amount and line items depends on the payment-options-order feature flag,
 * checked separately in each branch of the request builder.
 */
package checkout.payment

import android.content.Intent
import android.content.res.Resources
import app.checkout5.CheckoutSession
import app.checkout5.CheckoutView
import app.diagnostics.ErrorLog
import app.crashlog.DebugLogger
import app.payment.BasketItem
import app.payment.tracking.PaymentEventLogging
import app.resources7.StringIds
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import config.CountryCode
import config.toLocale
import kirk.logging.Kirk
import order.types.OrderType
import garsatia.GarsatiaIdProvider
import app.basket3.Adjustment
import paypal.PayPalAddress
import paypal.PayPalCancel
import paypal.PayPalError
import paypal.PayPalNonce
import paypal.PayPalOther
import paypal.PayPalPaymentsFacade
import paypal.PayPalRequest
import paypal.PayPalResult
import paypal.PriceAdjustment
import java.util.Currency

class PayPalPresenter(
    intent: Intent,
    private val view: CheckoutView,
    private val model: CheckoutSession,
    private val kirk: Kirk,
    private val checkoutLogger: CheckoutLogger,
    private val resources: Resources,
    private val paymentTracker: PaymentEventLogging,
    private val payPalFacade: PayPalPaymentsFacade,
    private val countryCode: CountryCode,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val checkoutFeatures: CheckoutFeatures
) : PaymentPresenter {

    override val paymentMethod: PaymentPresenter.PaymentMethod = PaymentPresenter.PaymentMethod.PayPal
    /**
     * Every extra except the second address line is asserted non-null, so a missing one throws
     * during construction.
     */
    private val clientToken = intent.getStringExtra("com.renvalio.app.extras.CLIENT_TOKEN")!!
    private val addressLine1 = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_LINE1")!!
    private val addressLine2 = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_LINE2")
    private val postcode = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_POSTCODE")!!
    private val city = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_CITY")!!
    private val userName = intent.getStringExtra("com.renvalio.app.extras.USER_NAME")!!
    private val phoneNumber = intent.getStringExtra("com.renvalio.app.extras.USER_PHONE_NUMBER")!!

    init {
        // Property initializers above run before this block, so clientToken is already read.
        // PayPalOther results are ignored.
        payPalFacade.requestNonce(
            clientToken,
            { result: PayPalResult ->
                when (result) {
                    is PayPalNonce -> submitPaymentNonce(result)
                    is PayPalError -> reportPaymentError(result)
                    is PayPalCancel -> cancelPayment()
                    is PayPalOther -> Unit
                }
            }, true
        )
    }

    override fun onPaymentStarted() {
        view.showSignUp()
    }

    override fun onPaymentDataSubmitted() {
        view.showGuestCheckout()
        // Errors are cleared only when the session has no saved card.
        if (!model.isCardSaved) view.hideAllErrors()
    }

    override fun placeOrder() {
        view.showEmptyState()
        // The request is built at call time, so it reflects the session state at the moment of
        // ordering.
        payPalFacade.startPayment(buildPaymentRequest())
        checkoutLogger.logPaymentEvent(paymentMethod.name, "OrderPlaced")
    }

    override fun showError(errorText: String) {
        view.showError(errorText)
    }

    /**
     * Get string from localisation files
     * @param id String ID
     * @return localised string
     */
    private fun getLocalizedString(id: Int): String {
        return resources.getString(id)
    }

    /**
     * Adds each adjustment to the target list as a single-quantity price adjustment.
     */
    private fun addPriceAdjustments(
        target: MutableList<PriceAdjustment>,
        adjustments: List<Adjustment>
    ) {
        adjustments.forEach { adjustment ->
            target.add(PriceAdjustment(adjustment.name, "1", adjustment.adjustmentValue))
        }
    }

    /**
     * Adds one single-quantity line per basket item, labelled through the localized map and
     * falling back to the raw type string for types not in it, e.g. "deliveryFee" becomes the
     * delivery fee label while an unlisted type such as "bagFee" stays "bagFee". A null list adds
     * nothing.
     */
    private fun addSubtotalAdjustments(
        target: MutableList<PriceAdjustment>,
        adjustments: List<BasketItem>?
    ) {
        val subTotal = resources.getString(StringIds.checkout_payment_subtotal_label)
        val multiBuyDiscount = resources.getString(StringIds.checkout_payment_multi_buy_label)
        val restaurantDiscount =
            resources.getString(StringIds.checkout_payment_restaurant_discount_label)
        val deliveryFee = resources.getString(StringIds.checkout_payment_delivery_fee_label)
        val serviceFee = resources.getString(StringIds.checkout_payment_service_fee_label)

        val subtotals = mapOf(
            "subTotal" to subTotal,
            "multiBuyDiscount" to multiBuyDiscount,
            "restaurantDiscount" to restaurantDiscount,
            "deliveryFee" to deliveryFee,
            "serviceFee" to serviceFee
        )

        // Items typed "subTotal" are excluded before any line is added.
        adjustments?.filter {
            it.itemType != "subTotal"
        }?.forEach { adjustment ->
            target.add(
                PriceAdjustment(
                    subtotals[adjustment.itemType] ?: adjustment.itemType,
                    "1",
                    adjustment.itemAmount
                )
            )
        }
    }

    /**
     * @return address lines for the PayPal request
     */
    private fun buildAddress(): PayPalAddress {
        // Delivery orders use the user's details from the intent; every other order type uses the
        // restaurant's details from the dispatcher data, named "S2S " plus the restaurant id, e.g.
        // id 42 gives "S2S 42".
        val name: String
        val address: String?
        val city: String?
        val postcode: String?
        val phoneNumber: String?
        if (model.dispatcherData.orderType == OrderType.DELIVERY) {
            name = userName
            // A null second line becomes an empty string, so the result then ends with a space
            // after the first line.
            address = "$addressLine1 ${addressLine2 ?: ""}"
            postcode = this.postcode
            city = this.city
            phoneNumber = this.phoneNumber
        } else {
            name = "S2S ${model.dispatcherData.restaurantId}"
            address = model.dispatcherData.restaurantAddress
            postcode = model.dispatcherData.restaurantPostcode
            city = model.dispatcherData.restaurantCity
            phoneNumber = model.dispatcherData.restaurantPhone
        }
        // Only the country part of the locale built from countryCode goes into the address.
        return PayPalAddress(name, address, city, postcode, countryCode.toLocale().country, phoneNumber)
    }

    /**
     * @return payment request to inject into the PayPal SDK
     */
    private fun buildPaymentRequest(): PayPalRequest {
        // With the feature flag on, amount and voucher discount come from paymentDetails, the fee
        // is 0.0 and the fee text empty; with it off they come from paymentError and
        // paymentOptions. Any missing value falls back to 0.0 or an empty string.
        val voucherDiscount: Double
        val paymentAmount: Double
        val fee: Double
        val serviceFeeText: String

        val paymentOptions = model.paymentOptions
        val paymentError = model.paymentError

        if (checkoutFeatures.isPaymentOptionsOrderApiCallEnabled())
        {
            serviceFeeText = ""
            paymentAmount = model.paymentDetails?.paymentAmount ?: 0.0
            voucherDiscount = model.paymentDetails?.voucherDiscountAmount ?: 0.0
            fee = 0.0
        }
        else
        {
            serviceFeeText = paymentOptions?.feeText ?: ""
            paymentAmount = paymentError?.balanceOutstanding ?: 0.0
            voucherDiscount = paymentError?.voucherDiscountAmount ?: 0.0
            fee = paymentError?.fee ?: 0.0
        }
        val basket = model.consumer
        val deliveryFee = model.dispatcherData.deliveryFee




        val deliveryChargeLabel = getLocalizedString(StringIds.delivery_charge)
        // An empty fee text falls back to the localized service charge label.
        val resolvedServiceFeeText =
            serviceFeeText.ifEmpty { getLocalizedString(StringIds.native_pay_label_service_charge) }


        // Negated so the discount is sent as a negative line amount, e.g. a voucher of 2.5 becomes
        // -2.5.
        val priceAdjustment = -1 * voucherDiscount

        val discountAdjustment = -1 * model.dispatcherData.discount

        val priceAdjustments: MutableList<PriceAdjustment> = mutableListOf()

        // Add the products and deals to the total price

        basket?.products?.forEach {
            // The unit price is the total divided by the quantity, e.g. a total of 9.0 for
            // quantity 3 gives 3.0 per unit.
            priceAdjustments.add(
                PriceAdjustment(
                    it.name,
                    it.quantity.toString(),
                    it.totalPrice / it.quantity))
        }

        basket?.deals?.forEach {
            priceAdjustments.add(
                PriceAdjustment(
                    it.name,
                    it.quantity.toString(),
                    it.totalPrice / it.quantity))
        }

        // Apply the voucher discount
        if (priceAdjustment != 0.0) {
            // Added only when the voucher discount is non-zero, so no zero-value voucher line
            // appears.
            priceAdjustments.add(
                PriceAdjustment(
                    getLocalizedString(StringIds.voucher_label),
                    "1",
                    priceAdjustment
                )
            )
        }


        // With the flag on, the remaining lines come only from the payment details' basket items;
        // the dispatcher discount, consumer adjustments, delivery fee and service fee lines below
        // are skipped.
        if (checkoutFeatures.isPaymentOptionsOrderApiCallEnabled()) {
                addSubtotalAdjustments(priceAdjustments, model.paymentDetails?.basketItems)
        } else {
            // Apply the discount as a regular price adjustment
            if (discountAdjustment != 0.0) {
                priceAdjustments.add(
                    PriceAdjustment(
                        getLocalizedString(StringIds.discount_label),
                        "1",
                        discountAdjustment
                    )
                )
            }

            // A null consumer or adjustment list adds nothing.
            addPriceAdjustments(priceAdjustments, model.consumer?.adjustments.orEmpty())

            // Add the delivery fee
            if (deliveryFee != 0.0) {
                // Added only when the dispatcher's delivery fee is non-zero.
                priceAdjustments.add(PriceAdjustment(deliveryChargeLabel, "1", deliveryFee))
            }
            // Add the service fee
            if (fee != 0.0) {
                priceAdjustments.add(
                    PriceAdjustment(
                        resolvedServiceFeeText,
                        "1",
                        fee
                    )
                )
            }
        }

        // Build the address
        val address = buildAddress()

        // Build the request for the SDK
        val currencyCode = Currency.getInstance(countryCode.toLocale()).currencyCode
        // This local shadows the property from here on, but its own initializer still reads the
        // property. It is sent as the locale's full string, while the address uses only the
        // country part.
        val countryCode = countryCode.toLocale().toString()
        val deviceId = ""
        // The amount chosen above is sent as the total alongside the line items.
        return payPalFacade.buildRequest(
            paymentAmount,
            address,
            priceAdjustments,
            currencyCode,
            countryCode,
            deviceId
        )
    }

    /**
     * Retryable errors set cardVisible and show the generic message and invoice; other errors show
     * the confirmation-payment message. The voucher is hidden either way. Nonce mapping errors are
     * logged separately, then every error goes to the checkout logger, error log, debug logger and
     * payment tracker.
     */
    private fun reportPaymentError(e: PayPalError) {
        model.cardVisible = e.isRetryable
        view.hideVoucher()
        if (e.isRetryable) {
            showError(getLocalizedString(StringIds.generic_payment_error_message))
            view.showInvoice()
        } else {
            showError(getLocalizedString(StringIds.native_pay_error_message_confirmation_payment))
        }
        if (e.isNonceMappingError) {
            checkoutLogger.logError("payPalAccountNonceMappingError", e.cause)
        }
        checkoutLogger.logPaymentEventWithError(paymentMethod.name, "PayPal SDK Error", e.message)
        kirk.logHandledException(ErrorLog(e.cause))
        DebugLogger.logWarning(e.message)
        paymentTracker.logPaypalError(e.message)
    }

    private fun cancelPayment() {
        view.showPaymentMethods()
        paymentTracker.logPaypalCancel()
    }

    /**
     * The value handed to createNonce's callback is passed as the last argument of the session
     * submit, together with the payer id, email and phone from the nonce.
     */
    private fun submitPaymentNonce(nonce: PayPalNonce) {
        payPalFacade.createNonce {
            val deviceId = garsatiaIdProvider.deviceId
            // A null device id is submitted as an empty string.
            model.submitPayment(countryCode, nonce.payerId, nonce.email, nonce.phone, deviceId ?: "", it)
            // The submit event is tracked only after the session submit call returns.
            paymentTracker.logPaypalSubmit()
        }
    }
}
