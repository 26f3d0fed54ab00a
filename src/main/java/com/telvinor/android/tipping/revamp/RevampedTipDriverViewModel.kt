/*
 * Drives the tip-the-courier card for one order. It loads order details, tip percentages and
 * payment methods, builds a TippingUiModel and posts it to uiState, then handles the card's
 * callbacks for percentage, payment method and bank choices. Confirming a tip either hands Google
 * Pay data to the view or places a tip payment; that payment either succeeds at once or returns a
 * link that is opened in a browser. After a link payment, onBrowserResult and
 * getTippingPaymentStatus settle the result by polling on the invoice key, and
 * onPostTipStatusChanged turns each status into a fresh model. setArguments must run before init,
 * because the order number, referral screen and return URL are lateinit and are read by every load
 * and payment call.
 */
package com.telvinor.android.tipping.revamp

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.core.tipping.usecase.GetTipAmount
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.tipping.result.TipPayment
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusEnum
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.getCurrencyCode
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter
import com.telvinor.android.tipping.GooglePayData
import com.telvinor.android.usecase.GetPaymentMethods
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds the tipping flow's state across calls: the loaded percentage and payment-method lists, the
 * values captured with the last confirmed tip, and the status-polling job with its invoice key.
 */
class RevampedTipDriverViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getTippingPercentages: GetTippingPercentages,
    private val getTippingPaymentMethods: GetTippingPaymentMethods,
    private val getTippingPaymentStatus: GetTippingPaymentStatus,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val getTipDistributionPolicy: GetTipDistributionPolicy,
    private val getTipAmount: GetTipAmount,
    private val getOrderDetails: GetOrderDetails,
    private val getPaymentMethods: GetPaymentMethods,
    private val getTippingOrderTotal: GetTippingOrderTotal,
    private val placeTipPayment: PlaceTipPayment,
    private val tippingUiModelMapper: TippingUiModelMapper,
    private val tippingPaymentMethodUiMapper: TippingPaymentMethodUiMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTippingStatusConverter: AnalyticsTippingStatusConverter,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    companion object {
        /**
         * Values of the browser's resultCode query parameter. onBrowserResult maps a match here to
         * CANCELLED and a match in the failed list to FAILED; any other value leaves the payment
         * to be settled by status polling.
         */
        val BROWSER_RESULT_CODES_CANCELLED = listOf("cancelled")
        val BROWSER_RESULT_CODES_FAILED = listOf("refused", "failure", "expired")

        private const val PAYMENT_STATUS_INTENT_RESULT_CODE = "resultCode"
        /**
         * The poller waits this many milliseconds between status requests and stops after the
         * retry duration. With no elapsed time recorded, a 60000 ms window at 5000 ms per round
         * gives about twelve requests before TIMEOUT.
         */
        private const val PAYMENT_STATUS_REQUEST_RETRY_DELAY = 5000L
        private const val PAYMENT_STATUS_REQUEST_RETRY_DURATION = 60000L

        /**
         * Sent as the link type in both tipping button-click analytics events.
         */
        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"
    }

    /**
     * Current card model. Card callbacks read uiState.value back as a TippingUiModel.Card and post
     * a copy with their changes.
     */
    val uiState: LiveData<TippingUiModel> = MutableLiveData()
    val showPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showSubPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showTippingInfoFragment: LiveData<Unit> = SingleLiveEvent()
    val startGooglePayment: LiveData<GooglePayData> = SingleLiveEvent()
    val startGooglePayApp: LiveData<Unit> = SingleLiveEvent()
    val startBrowser: LiveData<String> = SingleLiveEvent()
    /**
     * Encoded query of the browser return URL. onBrowserResult keeps it when the result code is
     * neither cancelled nor failed, and it is sent with the next status request.
     */
    internal var paymentQuery: String? = null
    /**
     * Invoice key from the last placed payment. Status polling starts only while it is set, and
     * resetPaymentStatusRequest clears it on any non-pending state.
     */
    internal var invoiceKey: String? = null
    /**
     * Set when the user taps retry. After that, a CANCELLED, FAILED or TIMEOUT status posts
     * ERROR_NO_RETRY with no tip amount instead of the plain error state.
     */
    var hasRetried = false
    /**
     * Subtracted from the full retry window when polling starts, and reset to zero together with
     * the invoice key.
     */
    internal var paymentStatusJobElapsedTime: Long = 0

    /**
     * Must be set before init, because filterGooglePay reads it once while the payment list is
     * built. googlePayEnabled is read at confirm time to choose between the payment sheet and
     * opening the Google Pay app.
     */
    var googlePaySupportedDevice: Boolean = false
    var googlePayEnabled: Boolean = false
    private var paymentStatusJob: Job? = null

    private lateinit var orderNumber: String
    private lateinit var referralScreen: OrderDetailsReferralScreen
    private lateinit var tippingReturnUrl: String

    /**
     * Values captured by confirmTip for the tip being placed. They feed the status models and the
     * try-again and added-tip analytics; postedTipAmount is also set from an existing tip on load.
     */
    internal var postedTipAmount: BigDecimal? = null
    private var postedPercentage: Int? = null
    private var postedPaymentMethodId: String? = null

    /**
     * Kept in the same order as the card's list models, so the index of the item selected in the
     * card picks the matching entry here.
     */
    private var paymentMethodsList: List<TippingPaymentMethodUiModel> = emptyList()
    private var percentagesList: List<Int> = emptyList()

    /**
     * Null until Google Pay returns payment data. While it is null, confirmTip on the Google Pay
     * method launches Google Pay; once it is set, the same call places the payment with this data.
     */
    var googlePayRequestData: JSONObject? = null

    /**
     * Stores the lateinit arguments that every later call reads. It must be called before init or
     * any callback, or reading them throws.
     */
    fun setArguments(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        tippingReturnUrl: String
    ) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.tippingReturnUrl = tippingReturnUrl
    }

    /**
     * Starts the first load; restartTipping calls the same loader again.
     */
    fun init() {
        fetchTippingData()
    }

    /**
     * Loads everything the card needs in one coroutine. At the first missing piece it logs and
     * returns, leaving the card's previous state in place. The steps run in this order because the
     * total feeds the tip amount, and the payment list feeds the default method and bank.
     */
    private fun fetchTippingData() {
        launch {
            val orderDetails = getOrderDetails.execute(
                GetOrderDetails.Parameters(
                    orderNumber,
                    referralScreen,
                    shouldRefresh = false
                )
            ).successValue()

            if (orderDetails == null) {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }
            // An order that already carries a positive tip skips the selector and shows SUCCESS
            // with that amount; a zero tip falls through to the normal load.
            if (orderDetails.tippingStatus.amount > BigDecimal.ZERO) {
                postedTipAmount = orderDetails.tippingStatus.amount
                onPostTipStatusChanged(state = TippingState.SUCCESS)
                return@launch
            }

            val config = getTippingPercentages.execute().successValue()
            if (config?.percentages.isNullOrEmpty()) {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }
            // The non-null assertion holds because a null config or an empty list already returned
            // above.
            percentagesList = config!!.percentages
            val defaultValue = config.defaultValue

            // The price list is the product totals plus the delivery cost. For example, products
            // at 12.50 and 8.00 with 2.50 delivery give [12.50, 8.00, 2.50], which
            // GetTippingOrderTotal combines with the discount.
            val productTotalPrices =
                orderDetails.products.map { it.getTotalPrice() } + orderDetails.deliveryCost

            val orderTotal = getTippingOrderTotal(
                productTotalPrices,
                orderDetails.discount
            )
            // Holds the tip amount for the default percentage on this total, and is passed to the
            // model as tipAmount.
            val selectedPercentage = calculateTipAmount(defaultValue, orderTotal) ?: return@launch

            val tipping = getTippingPaymentMethods.execute().successValue()
            val paymentMethods =
                getPaymentMethods.execute().successValueOrNull.orEmpty()

            // Both the tipping configuration and a non-empty payment method list are required.
            if (tipping == null || paymentMethods.isEmpty()) {
                TakeawayLog.log(Throwable("TipView could not initialize"))
                return@launch
            }

            // Maps the general payment methods against the tipping configuration and drops Google
            // Pay on unsupported devices. Every later index refers to this resulting list.
            paymentMethodsList = tippingPaymentMethodUiMapper.map(paymentMethods, tipping).filterGooglePay()

            // The default bank is looked up for the default method, so the card opens with both
            // preselected.
            val defaultPaymentMethod = getDefaultPaymentMethod()

            val defaultBank = getSelectedSubPaymentMethodName(
                defaultPaymentMethod.paymentMethodId,
                defaultPaymentMethod.subPaymentMethods
            )

            // The restaurant id is used, and the order id only when the restaurant id is empty.
            val restaurantId = if (orderDetails.restaurantId.isNotEmpty()) {
                orderDetails.restaurantId
            } else {
                orderDetails.orderId
            }
            // A failed policy lookup passes null to the mapper rather than stopping the load.
            val tipDistributionPolicy =
                getTipDistributionPolicy.execute(GetTipDistributionPolicy.Parameters.RestaurantBased(restaurantId)).successValue()

            // Posted as IDLE with all inputs; later callbacks copy this Card rather than
            // rebuilding it.
            uiState.mutable().postValue(
                getTippingUiModel(
                    state = TippingState.IDLE,
                    orderDetails = orderDetails,
                    orderSubtotal = orderTotal,
                    tipAmount = selectedPercentage,
                    defaultPercentage = defaultValue,
                    selectedPaymentMethod = defaultPaymentMethod,
                    selectedSubPaymentMethod = defaultBank,
                    tippingDistributionPolicy = tipDistributionPolicy
                )
            )
        }
    }

    /**
     * Delegates to GetTipAmount, passing the percentage as a BigDecimal (15 becomes 15) together
     * with the subtotal. Any failure yields zero, so callers always get an amount.
     */
    private suspend fun calculateTipAmount(
        selectedPercentage: Int,
        orderSubTotal: BigDecimal
    ): BigDecimal {
        return getTipAmount.execute(
            GetTipAmount.Params(selectedPercentage.toBigDecimal(), orderSubTotal)
        ).successValue() ?: BigDecimal.ZERO
    }

    /**
     * Preselects the payment method stored as last used. With methods [A, B, C] and C stored, the
     * index is 2 and C is returned. When the stored id is absent (index -1) or is the first entry
     * (index 0), the first method is returned, which in the second case is the same entry.
     */
    private fun getDefaultPaymentMethod(): TippingPaymentMethodUiModel {
        val lastPaymentMethodId =
            Prefs.Payment.lastPaymentMethod.get() as String?
        val index = paymentMethodsList.map { it.paymentMethodId }.indexOf(lastPaymentMethodId)

        return if (index > 0) paymentMethodsList[index] else paymentMethodsList.first()
    }

    /**
     * Returns the sub payment method whose text matches the stored name, ignoring letter case.
     * With no match or a failed lookup it falls back to the first sub method, or null when the
     * method has none.
     */
    private suspend fun getSelectedSubPaymentMethodName(
        paymentMethodId: String,
        allSubPaymentMethods: List<TippingSubPaymentMethodUiModel>
    ): TippingSubPaymentMethodUiModel? {
        val selectedSubPaymentMethodName = getSelectedSubPaymentMethod.execute(
            GetSelectedSubPaymentMethod.Parameters(
                paymentMethodId
            )
        )
            .successValueOrNull.orEmpty()

        val selectedSubPaymentMethod =
            allSubPaymentMethods
                .filter { it.text.equals(selectedSubPaymentMethodName, true) }

        return if (selectedSubPaymentMethod.isNotEmpty())
            selectedSubPaymentMethod[0] else allSubPaymentMethods.firstOrNull()
    }

    /**
     * Every model goes through the mapper with the shared lists and the card callbacks wired in.
     * Status models pass only the state and amount, leaving the order, method and policy arguments
     * null.
     */
    private fun getTippingUiModel(
        state: TippingState,
        orderDetails: OrderDetails? = null,
        orderSubtotal: BigDecimal? = null,
        tipAmount: BigDecimal? = null,
        defaultPercentage: Int? = null,
        selectedPaymentMethod: TippingPaymentMethodUiModel? = null,
        selectedSubPaymentMethod: TippingSubPaymentMethodUiModel? = null,
        tippingDistributionPolicy: TipDistributionPolicy? = null
    ): TippingUiModel {
        return tippingUiModelMapper.mapTippingUiModel(
            country = country,
            language = language,
            referralScreen = referralScreen,
            orderDetails = orderDetails,
            subTotal = orderSubtotal,
            tipAmount = tipAmount,
            tippingState = state,
            defaultPercentage = defaultPercentage,
            paymentPercentagesList = percentagesList,
            paymentMethodUiModel = selectedPaymentMethod,
            paymentMethodsListUiModel = paymentMethodsList,
            recentTippingBank = selectedSubPaymentMethod,
            tipDistributionPolicy = tippingDistributionPolicy,
            onSelectPercentageListener = { onTippingPercentageSelected(it) },
            onPaymentMethodSpinnerClickListener = { showPaymentsDialog() },
            onBankSpinnerClickListener = { showPaymentBanksSelector() },
            onClickCtaListener = { confirmTip() },
            onInfoClickListener = { showTippingInfoFragment() },
            onRetryClickListener = { restartTipping() }
        )
    }

    private fun showPaymentsDialog() {
        showPaymentMethodSelector.mutable().postValue(Unit)
    }

    private fun showPaymentBanksSelector() {
        showSubPaymentMethodSelector.mutable().postValue(Unit)
    }

    /**
     * Tracks the info click before emitting the event.
     */
    private fun showTippingInfoFragment() {
        trackHasTipInfoClicked()
        showTippingInfoFragment.mutable().postValue(Unit)
    }

    /**
     * Marks only the chosen index as selected and reloads the bank list for that method, using its
     * remembered bank or the first one. It runs in a coroutine because the stored bank lookup
     * suspends, and does nothing unless the card is showing.
     */
    fun onPaymentMethodSelected(selectedIndex: Int) {
        launch {
            val tippingUiModel = uiState.value as? TippingUiModel.Card ?: return@launch

            val newPaymentMethods = paymentMethodsList.mapIndexed { innerIndex, paymentModel ->
                tippingUiModelMapper.mapTipPaymentMethodUiModel(
                    paymentMethod = paymentModel,
                    isSelected = innerIndex == selectedIndex
                )
            }

            // selectedIndex must lie within paymentMethodsList, since the card's method list is
            // built from it.
            val defaultPaymentMethod = paymentMethodsList[selectedIndex]

            val defaultBank = getSelectedSubPaymentMethodName(
                defaultPaymentMethod.paymentMethodId,
                defaultPaymentMethod.subPaymentMethods
            )
            val newBanks = tippingUiModelMapper.mapTipBanksUiModel(
                paymentMethod = defaultPaymentMethod,
                recentUsedBank = defaultBank
            )

            uiState.mutable().postValue(
                tippingUiModel.copy(
                    paymentMethodsListUiModel = newPaymentMethods,
                    banksListUiModel = newBanks
                )
            )
        }
    }

    /**
     * Selects a bank within the currently selected method. The method comes from the card's
     * selected flag, and selectedIndex indexes into that method's sub payment methods; the update
     * runs synchronously.
     */
    fun onPaymentBankSelected(selectedIndex: Int) {
        val tippingUiModel = uiState.value as? TippingUiModel.Card ?: return

        val selectedPaymentMethod =
            paymentMethodsList[tippingUiModel.paymentMethodsListUiModel.indexOfFirst {
                it.isSelected
            }]

        val selectedBank = selectedPaymentMethod.subPaymentMethods[selectedIndex]
        val newBanks = tippingUiModelMapper.mapTipBanksUiModel(
            paymentMethod = selectedPaymentMethod,
            recentUsedBank = selectedBank
        )

        uiState.mutable().postValue(
            tippingUiModel.copy(
                banksListUiModel = newBanks
            )
        )
    }

    /**
     * Marks the tapped percentage and recomputes the tip from the order amount stored in the card.
     * For example, index 1 of [5, 10, 15] computes the tip for 10 percent; the other card fields
     * are kept.
     */
    private fun onTippingPercentageSelected(index: Int) {
        launch {
            val tippingUiModel = uiState.value as? TippingUiModel.Card ?: return@launch
            val newPercentages = percentagesList.mapIndexed { innerIndex, percentage ->
                tippingUiModelMapper.mapTipPercentageUiModel(
                    percentage = percentage,
                    isSelected = innerIndex == index
                )
            }
            val selectedPercentage = percentagesList[index]
            val selectedTipAmount = tippingUiModelMapper.mapTipButtonUiModel(
                country = country,
                language = language,
                tipAmount = calculateTipAmount(selectedPercentage, tippingUiModel.orderAmountDetailUiModel.orderAmount)
            )

            uiState.mutable().postValue(
                tippingUiModel.copy(
                    percentagesListUiModel = newPercentages,
                    tipAmountUiModel = selectedTipAmount
                )
            )
        }
    }

    /**
     * Records the retry first, while the last posted values are still there. It then sets
     * hasRetried so a further error ends in ERROR_NO_RETRY, and reloads from scratch.
     */
    private fun restartTipping() {
        trackHasClickedTryAgain()
        hasRetried = true
        fetchTippingData()
    }

    /**
     * Handles the return from the browser payment; a null Uri is ignored. A cancelled or failed
     * result code ends the flow at once, while any other code, or none, keeps the encoded query
     * for getTippingPaymentStatus to send.
     */
    fun onBrowserResult(resultData: Uri?) {
        if (resultData != null) {
            val resultParameter = resultData.getQueryParameter(PAYMENT_STATUS_INTENT_RESULT_CODE)
            when {
                BROWSER_RESULT_CODES_CANCELLED.contains(resultParameter) -> {
                    onPostTipStatusChanged(TippingState.CANCELLED)
                }
                BROWSER_RESULT_CODES_FAILED.contains(resultParameter) -> {
                    onPostTipStatusChanged(TippingState.FAILED)
                }
                else -> paymentQuery = resultData.encodedQuery
            }
        }
    }

    /**
     * Captures the chosen amount, percentage and method, then either hands off to Google Pay or
     * places the payment. The percentage stays null if none is marked selected.
     */
    fun confirmTip() {
        launch {
            // Tracked only on the first tap; the repeated call made once Google Pay data is
            // present is not counted again.
            if (googlePayRequestData == null) {
                trackHasClickedAddTip()
            }

            val tippingUiModel = uiState.value as? TippingUiModel.Card ?: return@launch
            val selectedPaymentMethod = paymentMethodsList[tippingUiModel.paymentMethodsListUiModel.indexOfFirst {
                it.isSelected
            }]
            // Stored before any branch, so the Google Pay hand-off, the status models and later
            // analytics all use the same amount.
            postedTipAmount = tippingUiModel.tipAmountUiModel.tipAmount
            postedPaymentMethodId = selectedPaymentMethod.paymentMethodId
            postedPercentage = tippingUiModel.percentagesListUiModel.firstOrNull {
                it.isSelected
            }?.percentage

            // "30" is the Google Pay payment method id
            if (selectedPaymentMethod.paymentMethodId == "30" && googlePayRequestData == null) {
                if (googlePayEnabled) {
                    // The Google Pay request carries the tip amount with the country's codes and
                    // currency; the coroutine then ends without placing a payment.
                    postedTipAmount?.let {
                        startGooglePayment.invoke(
                            GooglePayData(
                                countryName = country.countryInternalCode,
                                countryIsoCode = country.isoCode,
                                totalPrice = it,
                                currencyCode = getCurrencyCode(country),
                                androidPlatform = country.platformName
                            )
                        )
                    }
                } else {
                    // Without Google Pay enabled, the view is asked to open the app instead, and
                    // no payment is placed here.
                    startGooglePayApp.invoke()
                }
                return@launch
            }
            // An absent bank list or no selected bank gives -1, and the bank id is then sent as
            // null; getOrNull also yields null for an index past the method's sub list.
            val selectedBankIndex = tippingUiModel.banksListUiModel?.indexOfFirst { it.isSelected } ?: -1

            val selectedBank =
                if (selectedBankIndex != -1) selectedPaymentMethod.subPaymentMethods.getOrNull(selectedBankIndex) else null

            // Checkout tips are placed against the order information in the card, and tips from
            // other screens against its order id. A missing value, or a null amount, leaves params
            // null.
            val params = when (referralScreen) {
                OrderDetailsReferralScreen.CHECKOUT -> {
                    val orderInfoUiModel = tippingUiModel.orderInformation
                    postedTipAmount?.let {
                        if (orderInfoUiModel != null) {
                            PlaceTipPayment.Parameters.RestaurantBased(
                                orderInformation = orderInfoUiModel,
                                tipAmount = it,
                                returnUrl = tippingReturnUrl,
                                paymentMethodId = selectedPaymentMethod.value,
                                bankId = selectedBank?.value,
                                googlePayData = googlePayRequestData
                            )
                        } else null
                    }
                }
                else -> {
                    tippingUiModel.orderId?.let { orderId ->
                        postedTipAmount?.let {
                            PlaceTipPayment.Parameters.OrderBased(
                                orderId = orderId,
                                tipAmount = it,
                                returnUrl = tippingReturnUrl,
                                paymentMethodId = selectedPaymentMethod.value,
                                bankId = selectedBank?.value,
                                googlePayData = googlePayRequestData
                            )
                        }
                    }
                }
            }

            // Missing order data is shown as a failed tip without calling the payment.
            if (params == null) {
                onPostTipStatusChanged(TippingState.FAILED)
                return@launch
            }

            // invoiceKey is kept for status polling. A direct payment is final and is tracked as
            // SUCCESS. A link payment shows PENDING and sends its URL to the browser, whose result
            // comes back through onBrowserResult. Errors are logged and tracked as FAILED.
            when (val result = placeTipPayment.execute(params)) {
                is Result.Success -> {
                    val tipPayment = result.value
                    invoiceKey = tipPayment.invoiceKey
                    when (tipPayment) {
                        is TipPayment.DirectPayment -> {
                            onPostTipStatusChanged(TippingState.SUCCESS, true)
                        }
                        is TipPayment.ByLink -> {
                            onPostTipStatusChanged(TippingState.PENDING)
                            startBrowser.invoke(tipPayment.url)
                        }
                    }
                }
                is Result.Error -> {
                    val exception = result.cause
                    TakeawayLog.log("tippingplacepayment failed: ${exception?.message}")
                    onPostTipStatusChanged(TippingState.FAILED, true)
                }
            }
        }
    }

    /**
     * Starts polling the status of the last link payment. A call made while a poll is running, or
     * with no invoice key, does nothing.
     */
    fun getTippingPaymentStatus() {
        if (paymentStatusJob != null && paymentStatusJob!!.isActive) return
        invoiceKey?.let {
            val statusParams = GetTippingPaymentStatus.Parameters(
                invoiceKey = it,
                encodedQuery = paymentQuery
            )
            val startTime = System.currentTimeMillis()
            // This is the remaining window. With 20000 ms already elapsed, timeout is 40000 ms, so
            // at one request per 5000 ms about eight requests are made.
            val timeout = (PAYMENT_STATUS_REQUEST_RETRY_DURATION - paymentStatusJobElapsedTime)

            // polls the payment status until it is final or the remaining time runs out
            paymentStatusJob = launch {
                // Failed requests are skipped and tried again after the delay. A PENDING or
                // unrecognised status reposts PENDING and keeps polling.
                while (System.currentTimeMillis() - startTime < timeout) {
                    getTippingPaymentStatus.execute(statusParams).successValue()?.let { status ->
                        handlePaymentStatusResult(status)
                    }
                    delay(PAYMENT_STATUS_REQUEST_RETRY_DELAY)
                }
                // Reached only when the loop runs out of time. A delay in a cancelled coroutine
                // throws, so a cancelled poll never gets here.
                onPostTipStatusChanged(TippingState.TIMEOUT)
            }
        }
    }

    /**
     * Maps the repository status to a UI state; anything other than success, failure or
     * cancellation counts as still pending.
     */
    private fun handlePaymentStatusResult(result: TippingPaymentStatus) {
        when (result.status) {
            TippingPaymentStatusEnum.SUCCESS -> onPostTipStatusChanged(TippingState.SUCCESS)
            TippingPaymentStatusEnum.FAILED -> onPostTipStatusChanged(TippingState.FAILED)
            TippingPaymentStatusEnum.CANCELLED -> onPostTipStatusChanged(TippingState.CANCELLED)
            else -> onPostTipStatusChanged(TippingState.PENDING)
        }
    }

    /**
     * Optionally tracks the status, clears polling on any non-pending state, and posts a status
     * model. For example, FAILED after a retry posts ERROR_NO_RETRY with no amount, while FAILED
     * before any retry posts FAILED with postedTipAmount.
     */
    fun onPostTipStatusChanged(state: TippingState, trackStatusUpdate: Boolean = false) {
        if (trackStatusUpdate) {
            trackHasAddedTip(state)
        }

        // PENDING keeps the invoice key and the job, so polling can continue.
        if (state != TippingState.PENDING) resetPaymentStatusRequest()

        val newUiModel = if (isErrorState(state) && hasRetried)
            getTippingUiModel(TippingState.ERROR_NO_RETRY)
        else
            getTippingUiModel(state, tipAmount = postedTipAmount)
        uiState.mutable().postValue(newUiModel)
    }

    /**
     * Clearing the invoice key also keeps getTippingPaymentStatus from starting a new poll until
     * another payment is placed.
     */
    private fun resetPaymentStatusRequest() {
        invoiceKey = null
        cancelPaymentStatusJob()
        paymentStatusJobElapsedTime = 0
    }

    /**
     * Falls back to zero when the total cannot be computed, and the tip is then computed on zero.
     */
    private suspend fun getTippingOrderTotal(prices: List<BigDecimal>, discount: BigDecimal): BigDecimal {
        return getTippingOrderTotal.execute(
            GetTippingOrderTotal.Params(
                productPrices = prices,
                discount = discount
            )
        ).successValue() ?: BigDecimal.ZERO
    }

    /**
     * Keeps every method except the Google Pay id on a device without Google Pay support. For
     * example, on an unsupported device a list holding that id and one other method keeps only the
     * other.
     */
    private fun List<TippingPaymentMethodUiModel>.filterGooglePay(): List<TippingPaymentMethodUiModel> {
        return this.filter { !(it.paymentMethodId == "30" && !googlePaySupportedDevice) }
    }

    /**
     * Also called from resetPaymentStatusRequest; it does nothing when no job was started.
     */
    fun cancelPaymentStatusJob() {
        paymentStatusJob?.cancel()
    }

    /**
     * PENDING, SUCCESS and IDLE are not errors, so they are never replaced by ERROR_NO_RETRY.
     */
    private fun isErrorState(state: TippingState): Boolean {
        return state == TippingState.CANCELLED || state == TippingState.ERROR_NO_RETRY || state == TippingState.FAILED || state == TippingState.TIMEOUT
    }

    /**
     * Reads the selection straight from the card. Tracking is skipped when no percentage is
     * selected or no method is marked, since getOrNull turns -1 into null.
     */
    private fun trackHasClickedAddTip() {
        val tippingUiModel = uiState.value as? TippingUiModel.Card ?: return

        val screenName = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            AnalyticsScreenName.ORDER_SUCCESS
        } else {
            AnalyticsScreenName.ORDER_HISTORY
        }

        val selectedTippingPercentage = tippingUiModel.percentagesListUiModel.firstOrNull {
            it.isSelected
        }?.percentage

        val selectedTipAmount = tippingUiModel.tipAmountUiModel.tipAmount

        val selectedPaymentMethod = paymentMethodsList.getOrNull(
            tippingUiModel.paymentMethodsListUiModel.indexOfFirst {
                it.isSelected
            }
        )

        if (selectedTippingPercentage != null && selectedPaymentMethod != null) {
            trackingManager.trackTippingButtonClick(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddTip,
                referralScreen = screenName,
                percentage = selectedTippingPercentage,
                amount = selectedTipAmount,
                currency = getCurrencyCode(country),
                paymentMethod = analyticsPaymentMethodMapper.map(selectedPaymentMethod.paymentMethodId),
                linkType = ANALYTICS_TIP_THE_COURIER
            )
        }
    }

    /**
     * Uses the values captured by the last confirmTip; before any confirm they are null and
     * nothing is tracked.
     */
    private fun trackHasClickedTryAgain() {
        val screenName = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            AnalyticsScreenName.ORDER_SUCCESS
        } else {
            AnalyticsScreenName.ORDER_HISTORY
        }

        val selectedTippingPercentage = postedPercentage
        val selectedPaymentMethodId = postedPaymentMethodId
        val selectedTipAmount = postedTipAmount

        if (selectedTippingPercentage != null && selectedPaymentMethodId != null && selectedTipAmount != null) {
            trackingManager.trackTippingButtonClick(
                analyticsEventTitle = analyticsTitleManager.hasClickedTryAgain,
                referralScreen = screenName,
                percentage = selectedTippingPercentage,
                amount = selectedTipAmount,
                currency = getCurrencyCode(country),
                paymentMethod = analyticsPaymentMethodMapper.map(selectedPaymentMethodId),
                linkType = ANALYTICS_TIP_THE_COURIER
            )
        }
    }

    /**
     * Returns without tracking when any posted value is missing, for instance when no percentage
     * was selected at confirm.
     */
    private fun trackHasAddedTip(paymentStatus: TippingState) {
        val orderNumber = this.orderNumber
        val selectedTippingPercentage = postedPercentage ?: return
        val selectedPaymentMethodId = postedPaymentMethodId ?: return
        val selectedTipAmount = postedTipAmount ?: return

        trackingManager.trackHasAddedTip(
            analyticsEventTitle = analyticsTitleManager.hasAddedTip,
            percentage = selectedTippingPercentage,
            transactionId = orderNumber,
            amount = selectedTipAmount,
            currency = getCurrencyCode(country),
            paymentMethod = analyticsPaymentMethodMapper.map(selectedPaymentMethodId),
            paymentStatus = analyticsTippingStatusConverter.convert(paymentStatus)
        )
    }

    /**
     * Sends the order number as the order id.
     */
    private fun trackHasTipInfoClicked() {
        trackingManager.trackHasClickedTippingInfo(
            analyticsEventTitle = analyticsTitleManager.hasClickedTippingInfo,
            orderId = orderNumber
        )
    }
}
