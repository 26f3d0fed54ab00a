/*
 * Drives a native-pay checkout screen. loadData fetches the consumer, then the basket, then the
 * order's payment options for paymentType, and posts them together on initialStateLiveData; each
 * failing step posts to its own error LiveData and ends the chain. A feature flag picks between
 * two payment-options endpoints: the newer returns a PaymentOptionsOrder, and from the older one's
 * response the option matching paymentType is picked out. applyVoucherCode re-fetches options with
 * a code and posts a PaymentUpdate, while payWithGoogle and payWithPayPal submit payment for
 * orderId with the current voucherCode and opt-in flag. The CheckoutSession overrides mostly read
 * or write plain fields, and all network work runs in coroutines from launch, so results arrive
 * through postValue.
 */
package checkout.paymentdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import app.basket3.Basket
import app.basket3.BasketSummary
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.checkout.repository.CheckoutRepository
import app.checkout2.CheckoutError
import app.checkout2.VoucherError
import app.checkout5.CheckoutSession
import app.nativepay.NativePayData
import app.nativepay.PaymentUpdate
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import app.result.Result as Result2
import app.result.mapError
import app.util3.CoroutineViewModel
import checkout.domain.Singleton
import checkout.features.CheckoutFeatures
import checkout.payment.PaymentPresenter
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import config.CountryCode
import kotlinx.coroutines.launch
import consumeraddresses.ConsumerAddressesFailure
import consumerdata.ConsumerRepository

/**
 * consumerStatus, voucherCode and isUnableToProceed are vars that later calls overwrite, and
 * voucherCode is read by both payment submissions; hasOptedIntoMarketing defaults to null and is
 * passed through unchanged.
 */
class NativePayViewModel(
    private val checkoutData: CheckoutDispatcherData,
    private val selectedOrderTime: Long,
    private val orderTimeAsap: Boolean,
    private val paymentType: PaymentPresenter.PaymentMethod,
    private val orderId: String,
    private val basketCache: BasketStore,
    override val checkoutFeatures: CheckoutFeatures,
    private val basketRepository: BasketRepository,
    private val getConsumerUseCase: ConsumerRepository,
    private val checkoutRepository: CheckoutRepository,
    private val hasOptedIntoMarketing : Boolean? = null,
    private var consumerStatus: String = "",
    override var voucherCode: String = "",
    private var isUnableToProceed: Boolean = false,
) : CoroutineViewModel(), CheckoutSession {

    /**
     * Set only by loadData, after the consumer, basket and payment options have all been fetched
     * successfully; getConsumer dereferences its value with !!, so it needs this to have been set
     * first.
     */
    val initialStateLiveData = MutableLiveData<NativePayData>()

    /**
     * Emitted if fetching the consumer fails.
     */
    val consumerErrorLiveData = MutableLiveData<ConsumerAddressesFailure>()

    /**
     * Emitted when the basket is loaded.
     */
    val basketLiveData = MutableLiveData<BasketState>()

    /**
     * Emitted when fetching the payment options triggers an error event.
     */
    val paymentOptionLiveData = MutableLiveData<VoucherError>()

    /**
     * Emitted when the voucher code is changing.
     */
    val viewStateLiveData = MutableLiveData<PaymentUpdate>()

    /**
     * Emitted when activation of a [voucher code][applyVoucherCode] triggers an error event.
     */
    val voucherLiveData = MutableLiveData<VoucherError>()

    /**
     * Emitted when payment succeeds.
     */
    val payErrorLiveData = MutableLiveData<Singleton>()

    /**
     * Emitted when paying for an order triggers and error event.
     */
    val payFailureLiveData = MutableLiveData<CheckoutError>()

    /**
     * Filled only through setPaymentMethod; the options fetched by loadData and applyVoucherCode
     * are posted, not stored here.
     */
    private var paymentOptions: PaymentOptionsResponse? = null
    /**
     * Filled only through setPaymentError and handed back by getPaymentError.
     */
    private var selectedPaymentOption: PaymentOptionNet? = null
    /**
     * Filled only through setPaymentDetails and handed back by getPaymentDetails.
     */
    private var newPaymentOptions: PaymentOptionsOrder? = null
    /**
     * Written by setLoadingVisible and returned by isVoucherApplied; nothing else in this class
     * reads it.
     */
    private var processing: Boolean = false

    /** Fetches the basket, notifies [basketLiveData]. Returns `null` if fetching the basket failed. */
    private suspend fun fetchBasketOrNull(): Basket? =
        basketRepository.loadBasket().onSuccess { basketLiveData.postValue(it) }.getOrNull()

    /**
     * Compares lowercased strings, so names "ABC" and "abc" match; an option whose paymentType is
     * null never matches, and if several match the first in list order wins.
     */
    private fun findSelectedOption(paymentOptions: PaymentOptionsResponse, paymentType: PaymentPresenter.PaymentMethod): PaymentOptionNet? =
        paymentOptions.paymentOptions.firstOrNull { it.paymentType?.lowercase() == paymentType.name.lowercase() }

    /** Fetches the payment options, notifies [paymentOptionLiveData]. Returns `null` if fetching the options failed. */
    private suspend fun fetchPaymentOptions(paymentType: PaymentPresenter.PaymentMethod): PaymentOptionsResponse? =
        when (val result = checkoutRepository.getOrderPaymentOptions(orderId, paymentType.name).mapError { paymentOptionLiveData.postValue(it) }) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }

    /** Fetches the [PaymentOptionsOrder], notifies [paymentOptionLiveData]. Returns `null` if fetching the options failed. */
    private suspend fun fetchPaymentOptionsNew(paymentType: PaymentPresenter.PaymentMethod): PaymentOptionsOrder? =
        when (val result = checkoutRepository.getOrderPaymentOptionsNew(orderId, paymentType.name).mapError { paymentOptionLiveData.postValue(it) }) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }

    /** Fetches the payment options, notifies [voucherLiveData]. Returns `null` if fetching the options failed. */
    private suspend fun fetchPaymentOptionsWithVoucherCode(paymentType: PaymentPresenter.PaymentMethod, voucherCode: String): PaymentOptionsResponse? =
        when (val result = checkoutRepository.getOrderPaymentOptions(orderId, paymentType.name, voucherCode = voucherCode)
            .mapError { voucherLiveData.postValue(it) }) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }

    /** Fetches the [PaymentOptionsOrder], notifies [voucherLiveData]. Returns `null` if fetching the options failed. */
    private suspend fun fetchPaymentOptionsWithVoucherCodeNew(paymentType: PaymentPresenter.PaymentMethod, voucherCode: String): PaymentOptionsOrder? =
        when (val result = checkoutRepository.getOrderPaymentOptionsNew(orderId, paymentType.name, voucherCode)
            .mapError { voucherLiveData.postValue(it) }) {
            is Result2.Error -> null
            is Result2.Success -> result.value
        }

    /** Calls the "pay with google" API. */
    private suspend fun submitPaymentToken(paymentToken: String): Result2<CheckoutError, Singleton> =
        checkoutRepository.payWithGoogle(orderId, paymentToken, voucherCode, hasOptedIntoMarketing)

    /** Calls the "pay with paypal" API. */
    private suspend fun submitPayPalNonce(
        paymentMethodNonce: String,
        payerEmail: String?,
        payerId: String?,
        deviceId: String,
        payPalDeviceData: String
    ): Result2<CheckoutError, Singleton> =
        checkoutRepository.payWithPayPal(orderId, paymentMethodNonce, payerEmail, payerId, deviceId, payPalDeviceData, voucherCode, hasOptedIntoMarketing = hasOptedIntoMarketing)

    override fun getDispatcherData() = checkoutData

    /**
     * Returns the value last passed to setBasketId, or the constructor's consumerStatus if that
     * setter was never called.
     */
    override fun getDeviceId() = consumerStatus

    override fun getCheckoutState(): PaymentPresenter.PaymentMethod = paymentType

    override fun getBasketSummary() = basketCache

    override fun getOrderId() = orderId

    /**
     * Null when the loaded state has no basket or that basket has no summary.
     */
    override fun getConsumer(): BasketSummary? = initialStateLiveData.value!!.basket?.basketSummary

    override fun getPaymentError() = selectedPaymentOption

    override fun getPaymentDetails() = newPaymentOptions

    override fun getPaymentOptions() = paymentOptions

    override fun getTimestamp() = selectedOrderTime

    /**
     * The voucherCode argument is used only for this fetch and the posted update; the voucherCode
     * property sent with payments is left unchanged.
     */
    override fun applyVoucherCode(voucherCode: String) {
        launch {
            // Checked on every call, so the flag decides per call which endpoint and which
            // PaymentUpdate shape is used.
            if(checkoutFeatures.isPaymentOptionsOrderApiCallEnabled()) {
                // On failure the fetch helper has already posted to voucherLiveData, so this only
                // ends the coroutine.
                val paymentOption = fetchPaymentOptionsWithVoucherCodeNew(paymentType, voucherCode) ?: return@launch

                viewStateLiveData.postValue(PaymentUpdate(domainPaymentOptionsOrder = paymentOption))
            } else {
                val paymentOptions = fetchPaymentOptionsWithVoucherCode(paymentType, voucherCode) ?: return@launch
                // A successful fetch that lacks an option for paymentType is reported on
                // paymentOptionLiveData as NoDetails, not on voucherLiveData.
                val selectedOption = findSelectedOption(paymentOptions, paymentType) ?: run {
                    paymentOptionLiveData.postValue(VoucherError.NoDetails)
                    return@launch
                }

                // Adjustments come from the basket summary loaded by loadData; if there is none,
                // an empty list is sent.
                val adjustments = getConsumer()?.adjustments ?: emptyList()
                viewStateLiveData.postValue(PaymentUpdate(paymentOptions, selectedOption, voucherCode, adjustments))
            }
        }
    }

    /**
     * Stores into consumerStatus, which is what getDeviceId returns.
     */
    override fun setBasketId(deviceId: String) {
        this.consumerStatus = deviceId
    }

    override fun setPaymentDetails(paymentOptions: PaymentOptionsOrder?) {
        this.newPaymentOptions = paymentOptions
    }

    override fun setPaymentMethod(paymentOptions: PaymentOptionsResponse?) {
        this.paymentOptions = paymentOptions
    }

    override fun payWithGoogle(paymentToken: String) {
        launch {
            // A successful result is posted to payErrorLiveData and a failure to
            // payFailureLiveData.
            when (val result = submitPaymentToken(paymentToken)) {
                is Result2.Error -> payFailureLiveData.postValue(result.value)
                is Result2.Success -> payErrorLiveData.postValue(result.value)
            }
        }
    }

    override fun setPaymentError(selectedPaymentOption: PaymentOptionNet?) {
        this.selectedPaymentOption = selectedPaymentOption
    }

    override fun setLoadingVisible(isLoading: Boolean) {
        this.processing = isLoading
    }

    /**
     * Returns the constructor's orderTimeAsap flag as is.
     */
    override fun isLoggedIn(): Boolean = orderTimeAsap

    override fun loadData() {
        launch {
            // On error, postValue returns Unit, so posting the failure and leaving the coroutine
            // happen in one expression.
            val consumer = when (val result = getConsumerUseCase.getConsumer()) {
                is Result2.Error -> return@launch consumerErrorLiveData.postValue(result.value)
                is Result2.Success -> result.value
            }

            // fetchBasketOrNull has already posted the basket to basketLiveData, so observers can
            // receive the basket even when the payment-options step below fails.
            val basket = fetchBasketOrNull() ?: return@launch
            if(checkoutFeatures.isPaymentOptionsOrderApiCallEnabled()) {
                // If this fetch fails, only the error already posted to paymentOptionLiveData is
                // emitted and initialStateLiveData stays unset.
                fetchPaymentOptionsNew(paymentType)?.let { paymentOption ->
                    initialStateLiveData.postValue(NativePayData(consumer, basket, newPaymentOptions = paymentOption))
                }
            } else {
                val paymentOptions = fetchPaymentOptions(paymentType) ?: return@launch
                // Same rule as in applyVoucherCode: options with no entry for paymentType yield
                // VoucherError.NoDetails and no initial state.
                val selectedOption = findSelectedOption(paymentOptions, paymentType) ?: run {
                    paymentOptionLiveData.postValue(VoucherError.NoDetails)
                    return@launch
                }

                // Passes the whole response and the picked option, so observers see both the list
                // and the current choice.
                initialStateLiveData.postValue(NativePayData(consumer, basket, paymentOptions, selectedOption))
            }
        }
    }

    override fun setCardVisible(hasChanged: Boolean) {
        // The stored flag is what isCardSaved later returns.
        this.isUnableToProceed = hasChanged
    }

    /**
     * Returns the last value given to setCardVisible, or the constructor's isUnableToProceed
     * before any call.
     */
    override fun isCardSaved() = isUnableToProceed

    /**
     * Returns the flag last set through setLoadingVisible, false until then.
     */
    override fun isVoucherApplied() = processing

    override fun payWithPayPal(
        countryCode: CountryCode,
        nonce: String,
        payerEmail: String?,
        payerId: String?,
        deviceId: String,
        payPalDeviceData: String
    ) {
        launch {
            // The device id sent is this call's deviceId argument, not the value stored by
            // setBasketId; voucherCode and hasOptedIntoMarketing are read from this view model
            // when the coroutine runs.
            when (val result = submitPayPalNonce(nonce, payerEmail, payerId, deviceId, payPalDeviceData)) {
                is Result2.Error -> payFailureLiveData.postValue(result.value)
                is Result2.Success -> payErrorLiveData.postValue(result.value)
            }
        }
    }

}
