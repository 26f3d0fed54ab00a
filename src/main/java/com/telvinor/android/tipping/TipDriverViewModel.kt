/*
 * Runs the tip-the-driver flow. It loads tip percentages, payment methods, the tip distribution
 * policy and the currency into LiveData, recomputes the tip amount whenever a percentage is
 * picked, and places the tip payment. A payment ends in one of three ways: a direct success, a
 * browser link whose return URI is parsed by onBrowserResult, or a Google Pay step that calls
 * confirmTip again with the Google Pay data. After a link payment, getTippingPaymentStatus polls
 * the invoice for up to a minute and sends each answer through setPaymentState. invoiceKey,
 * paymentQuery, hasRetried and the polling job are shared across these steps, so arguments must be
 * set and loadInitialData run before a tip is confirmed.
 */
package com.telvinor.android.tipping

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.telvinor.android.asCurrencyString
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.core.tipping.usecase.GetCurrency
import com.telvinor.android.core.tipping.usecase.GetTipAmount
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages
import com.telvinor.android.repositories.tipping.result.TipPayment
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusEnum
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.getCurrencyCode
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.ui.widget.CardState
import com.telvinor.android.usecase.ClearOrderDetails
import com.telvinor.android.usecase.GetPaymentMethods
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONObject

/**
 * configRepository and dispatchers are only passed on to BaseViewModel; every other dependency is
 * a use case, mapper or converter called from the methods below.
 */
class TipDriverViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getTippingPercentages: GetTippingPercentages,
    private val getTipAmount: GetTipAmount,
    private val getPaymentMethods: GetPaymentMethods,
    private val placeTipPayment: PlaceTipPayment,
    private val clearOrderDetails: ClearOrderDetails,
    private val getTippingPaymentMethods: GetTippingPaymentMethods,
    private val tippingPaymentMethodUiMapper: TippingPaymentMethodUiMapper,
    private val getCurrency: GetCurrency,
    private val getTippingPaymentStatus: GetTippingPaymentStatus,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getTipDistributionPolicy: GetTipDistributionPolicy,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTippingStatusConverter: AnalyticsTippingStatusConverter,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Must be assigned before loadInitialData, confirmTip, filterGooglePay or the tracking methods
     * read it, because reading a lateinit property before assignment throws. The order-based or
     * restaurant-based variant picks the request parameters and the analytics screen.
     */
    lateinit var arguments: TipDriverArguments

    /**
     * When false, confirming with the Google Pay method emits startGooglePayApp instead of the
     * payment data.
     */
    private var googlePayEnabled = true

    /**
     * Exposed read-only; writes go through mutable() and postValue, so a .value read right after a
     * post can still return the old value.
     */
    val tipOptions: LiveData<List<Int>> = MutableLiveData()
    val tipPercentage: LiveData<Int> = MutableLiveData()
    val tipAmount: LiveData<BigDecimal> = MutableLiveData()
    val formattedTipAmount: LiveData<String> = tipAmount.map { it.asCurrencyString() }
    val orderTotal: LiveData<String> = MutableLiveData()

    val loadingPaymentUrl: LiveData<Boolean> = MutableLiveData()

    /**
     * Written by confirmTip through invoke() rather than postValue.
     */
    val startGooglePayment: LiveData<GooglePayData> = SingleLiveEvent()
    val startGooglePayApp: LiveData<Unit> = SingleLiveEvent()

    val startBrowser: LiveData<String> = SingleLiveEvent()
    val paymentState: LiveData<CardState> = MutableLiveData()
    val paymentMethods: LiveData<List<TippingPaymentMethodUiModel>> = MutableLiveData()
    val subPaymentMethods: LiveData<List<TippingSubPaymentMethodUiModel>> = MutableLiveData()
    val selectedPaymentMethod: LiveData<TippingPaymentMethodUiModel> = MutableLiveData()
    val selectedSubPaymentMethod: LiveData<TippingSubPaymentMethodUiModel> = MutableLiveData()
    val currency: LiveData<String> = MutableLiveData()

    val tipDistributionPolicy: LiveData<TipDistributionPolicy> = MutableLiveData()

    /**
     * Set by restartTipping; once true, any later cancelled, failed or timed-out state is posted
     * as ERROR_NO_RETRY.
     */
    internal var hasRetried = false

    /**
     * Taken from the placed payment in confirmTip and cleared on cancel, failure or timeout; a
     * polling run starts only while it is non-null.
     */
    internal var invoiceKey: String? = null
    /**
     * Encoded query of the browser return URI, sent with the invoice key on every status request;
     * it stays null until onBrowserResult stores one.
     */
    internal var paymentQuery: String? = null

    /**
     * Only one polling job runs at a time; getTippingPaymentStatus starts a new one only when this
     * is null or no longer active.
     */
    internal var paymentStatusJob: Job? = null

    /**
     * Total elapsed time of the scheduled job for getTipPaymentStatus requests, so that a restarted job
     * only polls for the remaining part of the retry duration.
     */
    internal var paymentStatusJobElapsedTime: Long = 0

    /**
     * The steps run in order inside one coroutine, and any failure calls loadInitialDataFailed and
     * stops the chain. updateCurrency is launched separately afterwards, so the currency still
     * loads when the chain fails.
     */
    fun loadInitialData() {
        orderTotal.mutable().postValue(arguments.orderAmount.asCurrencyString())
        launch {
            val tipPercentagesResult = getTippingPercentages.execute()
            // An empty percentage list counts as a failure, the same as an error result.
            if (tipPercentagesResult is Result.Success &&
                tipPercentagesResult.value.percentages.isNotEmpty()
            ) {
                tipOptions.mutable().postValue(tipPercentagesResult.value.percentages)
                // The default percentage also triggers the first tip amount calculation.
                updateTipPercentage(tipPercentagesResult.value.defaultValue)
            } else {
                loadInitialDataFailed()
                return@launch
            }

            val tippingPaymentMethodsResult = getTippingPaymentMethods.execute()
            // A successful but empty list is logged before failing, while an error result fails
            // without a log.
            if (tippingPaymentMethodsResult !is Result.Success || tippingPaymentMethodsResult.value.isEmpty()) {
                if (tippingPaymentMethodsResult is Result.Success) {
                    TakeawayLog.log(Throwable("getTippingPaymentMethods returned empty list"))
                }
                loadInitialDataFailed()
                return@launch
            }

            val tippingPaymentMethods = tippingPaymentMethodsResult.value
            val paymentMethodsResult = getPaymentMethods.execute()
            // A failed lookup of the general payment methods does not abort; the mapper gets an
            // empty set instead.
            val paymentMethodResultValue = paymentMethodsResult.successValueOrNull ?: emptySet()
            val tippingPaymentMethodUiModels =
                filterGooglePay(tippingPaymentMethodUiMapper.map(paymentMethodResultValue, tippingPaymentMethods))

            // The list can be empty after mapping, or after filterGooglePay removes the Google Pay
            // entry, which would leave nothing to select.
            if (tippingPaymentMethodUiModels.isEmpty()) {
                loadInitialDataFailed()
                return@launch
            }

            updatePaymentsInfo(tippingPaymentMethodUiModels)

            val params = when (val args = arguments) {
                is TipDriverArguments.OrderBased -> GetTipDistributionPolicy.Parameters.OrderBased(orderId = args.orderId)
                is TipDriverArguments.RestaurantBased -> GetTipDistributionPolicy.Parameters.RestaurantBased(restaurantId = args.restaurantId)
            }

            val tipDistributionPolicyResult = getTipDistributionPolicy.execute(params)
            // A policy failure calls loadInitialDataFailed after updatePaymentsInfo has already
            // posted, so the payment lists posted above are replaced by null.
            when (tipDistributionPolicyResult) {
                is Result.Success -> {
                    tipDistributionPolicy.mutable().postValue(tipDistributionPolicyResult.successValue())
                }
                else -> {
                    loadInitialDataFailed()
                }
            }
        }
        updateCurrency()
    }

    /**
     * Posts null to the payment lists and the selected sub method, leaving selectedPaymentMethod
     * as it was. It also stops any polling and resets the elapsed time so a later run gets the
     * full duration.
     */
    internal fun loadInitialDataFailed() {
        paymentMethods.mutable().postValue(null)
        subPaymentMethods.mutable().postValue(null)
        selectedSubPaymentMethod.mutable().postValue(null)

        paymentStatusJob?.cancel()
        paymentStatusJobElapsedTime = 0
    }

    /**
     * On error a non-null value is still posted, so the tracking methods that skip when currency
     * is null can still fire.
     */
    internal fun updateCurrency() {
        launch {
            val currencyResult = getCurrency.execute()
            if (currencyResult is Result.Success) {
                currency.mutable().postValue(currencyResult.value)
            } else if (currencyResult is Result.Error) {
                currency.mutable().postValue("")
            }
        }
    }

    /**
     * Restores the payment method whose id was saved in Prefs and falls back to the first entry.
     * The list must not be empty, because first() throws on an empty list; loadInitialData rules
     * that out. Example: with ids ["1", "30", "7"] and "30" saved, the index is 1 and the second
     * model is selected. A saved id missing from the list, or no saved id, gives -1 and the first
     * model.
     */
    private fun updatePaymentsInfo(paymentUiModels: List<TippingPaymentMethodUiModel>) {
        val lastPaymentMethodId = Prefs.Payment.lastPaymentMethod.get() as String?

        val paymentIndex = paymentUiModels.map { it.paymentMethodId }.indexOf(lastPaymentMethodId)
        val lastPaymentMethod = if (paymentIndex > 0) paymentUiModels[paymentIndex] else paymentUiModels.first()

        paymentMethods.mutable().postValue(paymentUiModels)

        // When the restored method has no sub methods, the sub method LiveData keep whatever they
        // held before.
        if (lastPaymentMethod.subPaymentMethods.isNotEmpty()) {
            subPaymentMethods.mutable().postValue(lastPaymentMethod.subPaymentMethods)
            // The lookup is given the restored method directly, because postValue is asynchronous
            // and selectedPaymentMethod may not hold it yet.
            selectedSubPaymentMethod.mutable().postValue(getSelectedSubPaymentMethodName(lastPaymentMethod, lastPaymentMethod.subPaymentMethods))
        }

        selectedPaymentMethod.mutable().postValue(lastPaymentMethod)
    }

    /**
     * The percentage is posted at once and the amount follows asynchronously. For 15, the use case
     * gets BigDecimal 15 and the order amount. A failed calculation leaves the previous tip amount
     * in place.
     */
    fun updateTipPercentage(percentage: Int) {
        tipPercentage.mutable().postValue(percentage)
        launch {
            val result =
                getTipAmount.execute(GetTipAmount.Params(percentage.toBigDecimal(), arguments.orderAmount))
            if (result is Result.Success) {
                tipAmount.mutable().postValue(result.value)
            }
        }
    }

    /**
     * Ignores an index outside the current list, and does nothing if the list is not loaded yet;
     * with three methods only 0 to 2 are accepted. Picking a method selects its first sub method
     * rather than the saved one, clears both sub method values when it has none, and persists
     * nothing.
     */
    fun setSelectedPaymentMethodIndex(paymentMethodIndex: Int) {
        val pms = paymentMethods.value
        if (pms == null || paymentMethodIndex < 0 || paymentMethodIndex > pms.size - 1) return
        pms[paymentMethodIndex].let {
            selectedPaymentMethod.mutable().postValue(it)
            if (it.subPaymentMethods.isNotEmpty()) {
                subPaymentMethods.mutable().postValue(it.subPaymentMethods)
                selectedSubPaymentMethod.mutable().postValue(it.subPaymentMethods.first())
            } else {
                subPaymentMethods.mutable().postValue(null)
                selectedSubPaymentMethod.mutable().postValue(null)
            }
        }
    }

    /**
     * Uses the same bounds check as for payment methods. The chosen sub method is also saved under
     * the currently selected method id, so updatePaymentsInfo can restore it later.
     */
    fun setSelectedSubPaymentMethodIndex(subPaymentMethodIndex: Int) {
        val subpms = subPaymentMethods.value
        if (subpms == null || subPaymentMethodIndex < 0 || subPaymentMethodIndex > subpms.size - 1) return
        subpms[subPaymentMethodIndex].let {
            selectedSubPaymentMethod.mutable().postValue(it)
            saveSelectedSubPaymentMethod(it)
        }
    }

    /**
     * [googlePayData] is null for the initial Google Pay request, which starts the Google Pay flow.
     */
    fun confirmTip(googlePayData: JSONObject? = null) {
        // Throws when no payment method has been posted yet, which includes a read made before the
        // post from updatePaymentsInfo has landed.
        val paymentMethod = selectedPaymentMethod.value
            ?: throw IllegalStateException("no payment method selected")

        // The first call for method "30" only starts the Google Pay step and returns; the later
        // call carries googlePayData and falls through to placing the payment.
        if (paymentMethod.paymentMethodId == "30" && googlePayData == null) {
            if (googlePayEnabled) {
                // Without a computed tip amount, nothing is emitted.
                tipAmount.value?.let { amount ->
                    startGooglePayment.invoke(
                        GooglePayData(
                            country.countryInternalCode,
                            country.isoCode,
                            amount,
                            currencyCode = getCurrencyCode(country),
                            androidPlatform = country.platformName
                        )
                    )
                }
            } else {
                startGooglePayApp.invoke()
            }
            return
        }

        launch {
            // A missing tip amount ends the coroutine before the loading flag is set, so the flag
            // is never left on.
            val amount = tipAmount.value ?: return@launch
            loadingPaymentUrl.mutable().postValue(true)

            val params = when (val args = arguments) {
                is TipDriverArguments.RestaurantBased ->
                    PlaceTipPayment.Parameters.RestaurantBased(
                        orderInformation = args.orderInformation,
                        tipAmount = amount,
                        returnUrl = args.returnUrl,
                        paymentMethodId = paymentMethod.value,
                        bankId = selectedSubPaymentMethod.value?.value,
                        googlePayData = googlePayData
                    )
                is TipDriverArguments.OrderBased ->
                    PlaceTipPayment.Parameters.OrderBased(
                        orderId = args.orderId,
                        tipAmount = amount,
                        returnUrl = args.returnUrl,
                        paymentMethodId = paymentMethod.value,
                        bankId = selectedSubPaymentMethod.value?.value,
                        googlePayData = googlePayData
                    )
            }

            val result = placeTipPayment.execute(params)

            // Cleared before the result is inspected, so both the success and the error path turn
            // the loading flag off.
            loadingPaymentUrl.mutable().postValue(false)

            if (result is Result.Success) {
                val tipPayment = result.value
                // Stored for both payment kinds; getTippingPaymentStatus needs it to poll.
                invoiceKey = tipPayment.invoiceKey
                when (tipPayment) {
                    is TipPayment.DirectPayment -> setPaymentState(CardState.SUCCESS)
                    is TipPayment.ByLink -> {
                        setPaymentState(CardState.PENDING)
                        // The link path leaves the state PENDING until polling or the browser
                        // result settles it.
                        startBrowser.invoke(tipPayment.url)
                    }
                }
            } else if (result is Result.Error) {
                TakeawayLog.log("tippingplacepayment failed: " + result.cause?.message)
                setPaymentState(CardState.FAILED)
            }
        }
    }

    fun setGooglePayEnabled(enabled: Boolean) {
        googlePayEnabled = enabled
    }

    /**
     * Maps the reported state before posting it. Cancelled, failed and timed-out states drop the
     * invoice key, and after restartTipping they become ERROR_NO_RETRY; for example, FAILED with
     * hasRetried true posts ERROR_NO_RETRY. SUCCESS also clears the order details in the
     * background. Null and every other state are posted unchanged.
     */
    fun setPaymentState(state: CardState?) {
        var stateToSet = state
        when (state) {
            CardState.CANCELLED, CardState.FAILED, CardState.TIMEOUT -> {
                invoiceKey = null
                if (hasRetried) {
                    stateToSet = CardState.ERROR_NO_RETRY
                }
            }
            CardState.SUCCESS -> {
                launch {
                    clearOrderDetails()
                }
            }
            else -> { // do nothing
            }
        }
        paymentState.mutable().postValue(stateToSet)
    }

    /**
     * Only order-based tips carry an order id to clear; for restaurant-based tips this does
     * nothing.
     */
    private suspend fun clearOrderDetails() {
        val args = arguments
        if (args is TipDriverArguments.OrderBased) {
            clearOrderDetails.execute(ClearOrderDetails.Parameters(args.orderId))
        }
    }

    /**
     * A null URI is ignored. The resultCode query parameter decides the outcome: "cancelled" gives
     * CANCELLED, and "refused", "failure" or "expired" give FAILED. Anything else, including a
     * missing parameter, stores the query for the status poll without starting it.
     */
    fun onBrowserResult(resultData: Uri?) {
        resultData?.let { uri ->
            val resultCode = uri.getQueryParameter(PAYMENT_STATUS_INTENT_RESULT_CODE)
            if (resultCode in BROWSER_RESULT_CODES_CANCELLED) {
                setPaymentState(CardState.CANCELLED)
            } else if (resultCode in BROWSER_RESULT_CODES_FAILED) {
                setPaymentState(CardState.FAILED)
            } else {
                setPaymentQuery(uri)
            }
        }
    }

    private fun setPaymentQuery(paymentUri: Uri) {
        paymentQuery = paymentUri.encodedQuery
    }

    /**
     * Drops method "30" only when arguments say the device does not support Google Pay; every
     * other method is kept.
     */
    private fun filterGooglePay(paymentMethods: List<TippingPaymentMethodUiModel>): List<TippingPaymentMethodUiModel> {
        return paymentMethods.filter { paymentMethod ->
            !(paymentMethod.paymentMethodId == "30" && !arguments.googlePaySupportedDevice)
        }
    }

    /**
     * Each pass sends a request and then waits the retry delay, until the remaining share of the
     * retry duration has passed. Example: if a first run is cancelled after 20000 ms were
     * recorded, a restart gets a timeout of 40000 ms and a base elapsed time of 20000. The elapsed
     * time is recorded at the start of each pass, so time after the last recorded pass is not
     * counted.
     */
    fun getTippingPaymentStatus() {
        if (paymentStatusJob == null || paymentStatusJob?.isActive != true) {
            invoiceKey?.let { invoiceKey ->
                val params = GetTippingPaymentStatus.Parameters(
                    invoiceKey,
                    paymentQuery
                )
                val startDate = System.currentTimeMillis()
                val timeout = PAYMENT_STATUS_REQUEST_RETRY_DURATION - paymentStatusJobElapsedTime
                val previousElapsedTime = paymentStatusJobElapsedTime

                paymentStatusJob = launch {
                    while (System.currentTimeMillis() - startDate < timeout) {
                        paymentStatusJobElapsedTime = previousElapsedTime + (System.currentTimeMillis() - startDate)

                        when (val result = getTippingPaymentStatus.execute(params)) {
                            is Result.Success -> {
                                handlePaymentStatusResult(result.value)
                            }
                            is Result.Error -> {
                                TakeawayLog.log("getTippingPaymentStatus failed: ${result.cause?.message}")
                                onFailedPaymentStatus()
                            }
                        }
                        // If a result handler has cancelled this job, delay throws the
                        // cancellation, which skips both the rest of the loop and the timeout
                        // check below.
                        delay(PAYMENT_STATUS_REQUEST_RETRY_DELAY)
                    }

                    // Only a payment still pending after the full duration is reported as a
                    // timeout; a run that ends in any other state finishes silently.
                    if (paymentState.value == CardState.PENDING)
                        onTimeoutPaymentStatus()
                }
            }
        }
    }

    /**
     * SUCCESS and CANCELLED stop polling and post their state. FAILED goes through
     * onFailedPaymentStatus. Every other status posts PENDING, so the loop keeps asking.
     */
    internal fun handlePaymentStatusResult(result: TippingPaymentStatus) {
        when (result.status) {
            TippingPaymentStatusEnum.SUCCESS -> {
                cancelPaymentStatusJob()
                setPaymentState(CardState.SUCCESS)
            }
            TippingPaymentStatusEnum.FAILED -> {
                onFailedPaymentStatus()
            }
            TippingPaymentStatusEnum.CANCELLED -> {
                cancelPaymentStatusJob()
                setPaymentState(CardState.CANCELLED)
            }
            else -> {
                setPaymentState(CardState.PENDING)
            }
        }
    }

    /**
     * Clears the invoice key so no new poll can start for it, then stops the current poll before
     * posting FAILED.
     */
    private fun onFailedPaymentStatus() {
        invoiceKey = null
        cancelPaymentStatusJob()
        setPaymentState(CardState.FAILED)
    }

    /**
     * Works like the failure path but posts TIMEOUT; when called after the loop, the job it
     * cancels is the one already finishing.
     */
    private fun onTimeoutPaymentStatus() {
        invoiceKey = null
        cancelPaymentStatusJob()
        setPaymentState(CardState.TIMEOUT)
    }

    /**
     * Posts a null state and marks the retry, so a second cancelled, failed or timed-out attempt
     * posts ERROR_NO_RETRY. Stopping the job and zeroing the elapsed time gives the next poll the
     * full duration again.
     */
    fun restartTipping() {
        setPaymentState(null)
        hasRetried = true
        paymentStatusJob?.cancel()
        paymentStatusJobElapsedTime = 0
    }

    /**
     * Cancels without resetting the elapsed time, so a later poll continues with only the
     * remaining duration.
     */
    fun cancelPaymentStatusJob() = paymentStatusJob?.cancel()

    private fun getSelectedSubPaymentMethodName(allSubPaymentMethods: List<TippingSubPaymentMethodUiModel>): TippingSubPaymentMethodUiModel =
        getSelectedSubPaymentMethodName(selectedPaymentMethod.value, allSubPaymentMethods)

    /**
     * Looks up the saved sub method name for the given payment method and matches it against the
     * sub method texts, ignoring case. With no payment method, no saved name or no match, the
     * first sub method is returned, so the list must not be empty. runBlocking holds the calling
     * thread until the lookup returns.
     */
    private fun getSelectedSubPaymentMethodName(
        paymentMethod: TippingPaymentMethodUiModel?,
        allSubPaymentMethods: List<TippingSubPaymentMethodUiModel>
    ): TippingSubPaymentMethodUiModel {
        val selectedPaymentMethod =
            paymentMethod?.paymentMethodId ?: return allSubPaymentMethods.first()
        val selectedSubPaymentMethodName = runBlocking {
            getSelectedSubPaymentMethod.execute(
                GetSelectedSubPaymentMethod.Parameters(
                    selectedPaymentMethod
                )
            )
        }
        val selectedSubPaymentMethodNameOrDefault = selectedSubPaymentMethodName.successValueOrNull
            ?: ""
        return allSubPaymentMethods.filter {
            it.text.equals(selectedSubPaymentMethodNameOrDefault, ignoreCase = true)
        }.firstOrNull() ?: allSubPaymentMethods.first()
    }

    /**
     * Formats with the country and language of this view model; formattedTipAmount and orderTotal
     * both use it.
     */
    fun BigDecimal.asCurrencyString(): String {
        return asCurrencyString(country, language)
    }

    /**
     * Skipped when no payment method is selected. The sub method's text is stored, because the
     * restore lookup compares against that text.
     */
    private fun saveSelectedSubPaymentMethod(subPaymentMethod: TippingSubPaymentMethodUiModel) = launch {
        val selectedPaymentMethod = selectedPaymentMethod.value?.paymentMethodId ?: return@launch
        setSelectedSubPaymentMethod.execute(
            SetSelectedSubPaymentMethod.Parameters(
                selectedPaymentMethod,
                subPaymentMethod.text
            )
        )
    }

    /**
     * The event title depends on tryAgain, and the screen depends on the argument variant, with
     * order-based mapping to ORDER_HISTORY. Nothing is sent until the method, percentage, amount
     * and currency have all been posted.
     */
    fun trackTippingButtonClick(tryAgain: Boolean) {
        val analyticsTitle: AnalyticsTitleManager = analyticsTitleManager
        val ctaClickTitle: AnalyticsEventTitle =
            if (tryAgain) analyticsTitle.hasClickedTryAgain else analyticsTitle.hasClickedAddTip
        val screenName =
            if (arguments is TipDriverArguments.OrderBased) {
                AnalyticsScreenName.ORDER_HISTORY
            } else {
                AnalyticsScreenName.ORDER_SUCCESS
            }
        val selectedPaymentMethodValue = selectedPaymentMethod.value
        val tipPercentage = tipPercentage.value
        val tipAmount = tipAmount.value
        val currencyValue = currency.value
        if (selectedPaymentMethodValue != null && tipPercentage != null && tipAmount != null && currencyValue != null) {
            trackingManager.trackTippingButtonClick(
                analyticsEventTitle = ctaClickTitle,
                referralScreen = screenName,
                percentage = tipPercentage,
                amount = tipAmount,
                currency = currencyValue,
                paymentMethod = analyticsPaymentMethodMapper.map(selectedPaymentMethodValue.paymentMethodId),
                linkType = ANALYTICS_TIP_THE_COURIER
            )
        }
    }

    /**
     * Also requires an order number; the converter turns the card state into an analytics status.
     */
    fun trackHasAddedTip(orderNumber: String?, paymentStatus: CardState) {
        val selectedPaymentMethodValue = selectedPaymentMethod.value
        val tipPercentage = tipPercentage.value
        val tipAmount = tipAmount.value
        val currencyValue = currency.value
        if (orderNumber != null && selectedPaymentMethodValue != null && tipPercentage != null && tipAmount != null && currencyValue != null) {
            trackingManager.trackHasAddedTip(
                analyticsTitleManager.hasAddedTip,
                percentage = tipPercentage,
                transactionId = orderNumber,
                amount = tipAmount,
                currency = currencyValue,
                paymentMethod = analyticsPaymentMethodMapper.map(selectedPaymentMethodValue.paymentMethodId),
                paymentStatus = analyticsTippingStatusConverter.convert(paymentStatus)
            )
        }
    }

    fun trackHasTipInfoClicked(orderId: String) {
        trackingManager.trackHasClickedTippingInfo(
            analyticsTitleManager.hasClickedTippingInfo, orderId
        )
    }

    fun trackHasClickedCustomerSupportLinkInTippingInfo(orderId: String, referralScreen: AnalyticsClickedSupportLink.ReferralScreen, supportType: AnalyticsClickedSupportLink.SupportType) {
        trackingManager.trackHasClickedCustomerSupportLink(analyticsTitleManager.hasClickedCustomerSupportLink, orderId, referralScreen, supportType)
    }

    fun trackTippingInfoScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    }

    companion object {
        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"

        /**
         * With a 5 second pause inside a 60 second window, one full polling run sends at most 12
         * status requests.
         */
        private const val PAYMENT_STATUS_REQUEST_RETRY_DELAY = 5000L // 5 seconds
        private const val PAYMENT_STATUS_REQUEST_RETRY_DURATION = 60000L // 1 minute
        private const val PAYMENT_STATUS_INTENT_RESULT_CODE = "resultCode"

        /**
         * Compared with the resultCode parameter of the browser return URI in onBrowserResult.
         */
        val BROWSER_RESULT_CODES_CANCELLED = listOf("cancelled")
        val BROWSER_RESULT_CODES_FAILED = listOf("refused", "failure", "expired")
    }
}
