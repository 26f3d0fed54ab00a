/*
 * Backs the checkout payment-method section: it reads the current payment composition and related
 * order, user and restaurant data through use cases, turns them into UI models with mappers, and
 * publishes them as LiveData for the view. setRestaurantId must run before any method that reads
 * restaurantId, because that field is lateinit and every composition lookup here is keyed by it.
 * update() is the central refresh and runs again after authentication changes and after a sub
 * payment method is saved. Choosing a sub payment method takes two steps:
 * onSubPaymentMethodSelectorClicked posts the options, and selectSubPaymentMethod later reads them
 * back from the same LiveData by index. The remaining methods send analytics events, mostly from
 * coroutines.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethod
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Use cases read and store state, while the UI and analytics mappers only convert data;
 * configRepository and dispatchers are passed to BaseViewModel.
 */
class PaymentMethodViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getPaymentComposition: GetPaymentComposition,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val getAllowanceReference: GetAllowanceReference,
    private val getOrderMode: GetOrderMode,
    internal val getOrderFlow: GetOrderFlow,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val isLoggedIn: IsLoggedIn,
    private val getSavedRecurringPaymentMethodId: GetSavedRecurringPaymentMethodId,
    private val setSavedRecurringPaymentMethodId: SetSavedRecurringPaymentMethodId,
    private val isSodexoChainedEnabled: IsSodexoChainedEnabled,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val paymentMethodCardUiMapper: PaymentMethodCardUiMapper,
    private val allowanceCardUiMapper: AllowanceCardUiMapper,
    private val voucherCardUiMapper: VoucherCardUiMapper,
    private val addVoucherButtonUiMapper: AddVoucherButtonUiMapper,
    private val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Reading it before setRestaurantId has run throws UninitializedPropertyAccessException,
     * including inside the launched coroutines.
     */
    private lateinit var restaurantId: String

    /**
     * Returns the lazily cached order flow; the first call blocks the calling thread and throws
     * ClassCastException if the use case fails, and later calls return the cached value.
     */
    fun getOrderFlow(): OrderFlow {
        return orderFlow
    }

    /**
     * Blocks the caller on every call and throws a
     * ClassCastException if the use case does not return a success.
     */
    fun getOrderMode(): OrderMode = runBlocking {
        (getOrderMode.execute() as Result.Success).value
    }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * Each card is exposed read-only and written only from update() through mutable().postValue,
     * which may be called from a background coroutine.
     */
    val paymentMethodCard: LiveData<PaymentMethodCardUiModel?> = MutableLiveData()

    val allowanceCard: LiveData<AllowanceCardUiModel?> = MutableLiveData()

    val voucherCard: LiveData<VoucherCardUiModel?> = MutableLiveData()

    val addVoucherButton: LiveData<AddVoucherButtonUiModel?> = MutableLiveData()

    fun update() {
        launch {
            // The composition is the single source for the three selections; if it fails, the
            // error is logged, the refresh ends and every card keeps its previous value.
            val paymentCompositionResult = getPaymentComposition.execute(
                GetPaymentComposition.Parameters(
                    restaurantId
                )
            )
            if (paymentCompositionResult !is Result.Success) {
                TakeawayLog.log(IllegalStateException("Getting selected payment method failed"))
                return@launch
            }

            val paymentComposition = paymentCompositionResult.value

            // Destructures in component order into the selected payment method, allowance and
            // voucher, each of which may be null.
            val (paymentMethod, allowance, voucher) = paymentComposition

            // Missing secondary data falls back to neutral defaults rather than ending the
            // refresh: zero subtotal, empty recurring status, logged out and the feature flag off,
            // while the saved recurring id stays null.
            val orderSubtotal = getOrderSubtotal.execute(GetOrderSubtotal.Parameters(restaurantId)).successValue()
                ?: BigDecimal.ZERO
            val recurringPaymentsStatus = getRecurringPaymentsStatus.execute()
                .successValue()
                .orEmpty()

            val userIsLoggedIn = isLoggedIn.execute().successValue() ?: false
            val savedRecurringPaymentMethod = getSavedRecurringPaymentMethodId.execute().successValue()
            val isSodexoEnabled = isSodexoChainedEnabled.execute().successValue() ?: false

            // hasVoucher and hasAllowance let the payment card reflect the other selections;
            // country and language come from the base class.
            val paymentMethodCard = paymentMethodCardUiMapper.mapToUiModel(
                selectedPaymentMethod = paymentMethod,
                subtotal = orderSubtotal,
                recurringPaymentStatus = recurringPaymentsStatus,
                savedRecurringPaymentId = savedRecurringPaymentMethod,
                hasVoucher = voucher != null,
                hasAllowance = allowance != null,
                isLoggedIn = userIsLoggedIn,
                country = country,
                language = language,
                isSodexoChainedEnabled = isSodexoEnabled,
            )

            // Posted before the allowance and voucher lookups, so the payment card can appear
            // while the later cards are still being built.
            this@PaymentMethodViewModel.paymentMethodCard.mutable().postValue(paymentMethodCard)

            // Yields null when no allowance is selected or it carries no allowance details; a
            // blank reference is passed on as null, so "  " becomes null.
            val allowanceCard = allowance?.allowance?.let {
                val allowanceReference = getAllowanceReference.execute(
                    GetAllowanceReference.Parameters(restaurantId)
                ).successValue()?.takeIf { it.isNotBlank() }

                allowanceCardUiMapper.mapToUiModel(
                    allowance = it,
                    reference = allowanceReference,
                    country = country,
                    language = language,
                )
            }

            // Posting null also clears a card shown by an earlier refresh.
            this@PaymentMethodViewModel.allowanceCard.mutable().postValue(allowanceCard)

            // Same nullable pattern as the allowance card, but without an extra lookup.
            val voucherCard = voucher?.voucher?.let {
                voucherCardUiMapper.mapToUiModel(
                    voucher = it,
                    country = country,
                    language = language,
                )
            }

            this@PaymentMethodViewModel.voucherCard.mutable().postValue(voucherCard)

            val restaurantPaymentMethods =
                getRestaurantPaymentMethods.execute(GetRestaurantPaymentMethods.Parameters(restaurantId)).successValueOrNull

            // A failed lookup counts as unsupported, which hides the button.
            val setVoucherIsSupported = restaurantPaymentMethods?.any { it.isVoucher() } ?: false

            // The button is only offered when vouchers are accepted and something is already selected.
            if (setVoucherIsSupported && !(paymentMethod == null && allowance == null && voucher == null)) {
                // With only a voucher selected, the button is built around that voucher; with only
                // a payment method, it receives null.
                val addVoucherButton = addVoucherButtonUiMapper.mapToUiModel(
                    voucher = voucher?.voucher,
                )
                this@PaymentMethodViewModel.addVoucherButton.mutable().postValue(addVoucherButton)
            } else {
                this@PaymentMethodViewModel.addVoucherButton.mutable().postValue(null)
            }
        }
    }

    /**
     * Posted as a SingleLiveEvent; its last value also serves as the option list that
     * selectSubPaymentMethod indexes into.
     */
    val showSubPaymentSelector: LiveData<ListSelectorUiModel<SubPaymentMethod>> = SingleLiveEvent()

    fun onSubPaymentMethodSelectorClicked() {
        launch {
            val paymentComposition = getPaymentComposition.execute(
                GetPaymentComposition.Parameters(
                    restaurantId
                )
            ).successValue()
            // Nothing is shown when the composition fails, no payment method is selected, or that
            // method has no sub payment methods.
            val paymentMethod = paymentComposition?.selectedPaymentMethod?.paymentMethod
            if (paymentMethod == null || paymentMethod.subPaymentMethods() == null) return@launch

            // The current choice may be null, and the mapper then gets no preselected option.
            val selectedSubPaymentMethodId = getSelectedSubPaymentMethod.execute(
                GetSelectedSubPaymentMethod.Parameters(paymentMethod.id)
            ).successValueOrNull

            val uiModel = subPaymentMethodSelectorUiMapper.mapToUiModel(paymentMethod, selectedSubPaymentMethodId)

            showSubPaymentSelector.mutable().postValue(uiModel)
        }
    }

    fun selectSubPaymentMethod(
        optionIndex: Int,
        callback: () -> Unit,
    ) {
        launch {
            // Reads the payment method again, so the saved sub-method is keyed to the method
            // selected at this moment.
            val paymentMethod = getPaymentComposition.execute(
                GetPaymentComposition.Parameters(restaurantId)
            ).successValue()?.selectedPaymentMethod?.paymentMethod ?: return@launch

            val uiModel = showSubPaymentSelector.value ?: return@launch
            // optionIndex must lie within the options last posted; for example, index 3 with three
            // options throws IndexOutOfBoundsException inside the coroutine. An option without a
            // domain model ends the call silently.
            val selectedSubPaymentMethod = uiModel.options[optionIndex].domainModel ?: return@launch

            // The sub-method is stored by its name under the payment method's id.
            val result = setSelectedSubPaymentMethod.execute(
                SetSelectedSubPaymentMethod.Parameters(
                    paymentMethodId = paymentMethod.id,
                    subPaymentName = selectedSubPaymentMethod.name
                )
            )
            // update() only launches a new coroutine, so callback runs before the refreshed cards
            // are posted; on any other result neither of them runs.
            if (result is CompletableResult.Completed) {
                update()
                callback()
            }
        }
    }

    fun onAuthenticationChanged() {
        update()
    }

    /**
     * Saves or clears the recurring-payment flag for the composition's payment method; a missing
     * composition, method or id ends the call silently.
     */
    fun onRecurringPaymentStateChanged(enabled: Boolean) {
        launch {
            val paymentComposition =
                getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue()
                    ?: return@launch
            val paymentMethod = paymentComposition.paymentMethod ?: return@launch
            val paymentMethodId = paymentMethod.id ?: return@launch

            // The tracking below runs whatever this call returns.
            setSavedRecurringPaymentMethodId.execute(
                SetSavedRecurringPaymentMethodId.Parameters(
                    paymentMethodId = paymentMethodId,
                    saved = enabled
                )
            )

            // Only turning the flag on is tracked.
            if (enabled) {
                trackHasSavedPaymentMethod(analyticsPaymentMethodMapper.map(paymentMethodId))
            }
        }
    }

    /**
     * Sends the event through the trackingManager and analyticsTitleManager provided by the base
     * class.
     */
    private fun trackHasSavedPaymentMethod(paymentMethod: AnalyticsPaymentMethod) {
        trackingManager.trackHasSavedPaymentMethod(
            analyticsEventTitle = analyticsTitleManager.hasSavedPaymentMethod,
            paymentMethod = paymentMethod
        )
    }

    /**
     * The three expand trackers differ only in card name and share trackHasExpandedCard.
     */
    fun trackHasExpandedPaymentCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.PAYMENT,
        )
    }

    fun trackHasExpandedVoucherCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.VOUCHER,
        )
    }

    fun trackHasExpandedTakeawayPayCard() {
        trackHasExpandedCard(
            AnalyticsCheckoutCardName.TAKEAWAY_PAY,
        )
    }

    /**
     * Runs in a coroutine and sends no delivery type, unlike the card-expansion events.
     */
    fun trackHasClickedAddVoucher() {
        launch {
            trackingManager.trackHasClickedAddVoucher(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddVoucher,
                checkoutType = AnalyticsCheckoutType.V2,
            )
        }
    }

    /**
     * Runs in a coroutine; nothing is tracked when the order mode cannot be read.
     */
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        launch {
            // Calls the suspend use case directly instead of the blocking getOrderMode().
            val orderMode = getOrderMode.execute().successValue() ?: return@launch
            trackingManager.trackHasExpandedCard(
                analyticsEventTitle = analyticsTitleManager.hasExpandedCard,
                cardName = cardName,
                deliveryType = deliveryTypeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
            )
        }
    }

    /**
     * Gives the generated getter its own JVM name so that it does not clash with the public
     * getOrderFlow() function, which would otherwise have the same JVM signature.
     */
    @get:JvmName("lazyOrderFlow")
    private val orderFlow by lazy { runBlocking { (getOrderFlow.execute() as Result.Success).value } }
}
