/*
 * Drives the checkout screen where the user picks how to pay for one restaurant's order.
 * loadPaymentMethods combines the restaurant's payment methods, the payment composition, user
 * info, the order subtotal and recurring payment status into list items posted to uiState.
 * selectPaymentMethod refetches the methods, finds the tapped one by id and routes it to one flow:
 * a sub-method selector, a cash amount selector, a detail screen, allowance selection or a direct
 * selection. The selector flows remember the tapped method in pendingPaymentMethodId, so the later
 * selectSubPaymentMethod or selectCashPaymentOption call can finish the choice, and completed or
 * rejected selections post a Boolean on canProceed. setRestaurantId must run before any other call
 * because every use case is keyed by restaurantId.
 */
package com.telvinor.android.checkout.paymentmethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_ADD_VOUCHER
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_ALLOWANCE
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_RECURRING_PAYMENT
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodDestinationFragmentType.FRAGMENT_VOUCHER_DETAILS
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.SelectAllowance
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.core.payment.GetCashPaymentOptions
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.isAllowance
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.model.supportsRecurringPayment
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Injected with one use case per read or write of checkout payment state, plus three mappers that
 * build the UI models; the suppression silences a function-count lint rule.
 */
@Suppress("TooManyFunctions")
class PaymentMethodSelectionViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val getUserInfo: GetUserInfo,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val getPaymentComposition: GetPaymentComposition,
    internal val setSelectedPaymentMethod: SetSelectedPaymentMethod,
    internal val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    internal val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getCashPaymentOptions: GetCashPaymentOptions,
    private val getSelectedCashPaymentOption: GetSelectedCashPaymentOption,
    internal val setSelectedCashPaymentOption: SetSelectedCashPaymentOption,
    private val selectAllowance: SelectAllowance,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val paymentMethodUiMapper: PaymentMethodUiMapper,
    internal val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val cashPaymentOptionSelectorUiMapper: CashPaymentOptionSelectorUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set by setRestaurantId. Because it is lateinit, reading it in any launched block before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String
    /**
     * Id of the method whose sub-method or amount selector was last shown; the selection callbacks
     * fall back to it when no id is passed. It is never cleared, so it keeps the last selector
     * method even after that selection completes.
     */
    private var pendingPaymentMethodId: String? = null

    /**
     * Holds Success with the mapped list, or Error when required data is missing or the mapping
     * yields no items.
     */
    val uiState: LiveData<UiState<List<PaymentMethodListItemUiModel>>> = MutableLiveData()
    /**
     * True when a selection was stored and checkout may continue; false when any step of that
     * selection failed.
     */
    val canProceed: LiveData<Boolean> = SingleLiveEvent()
    /**
     * Its current value is read back by selectSubPaymentMethod to turn an option index into a
     * sub-method name.
     */
    val showSubPaymentMethodSelector: LiveData<ListSelectorUiModel<SubPaymentMethod>> = SingleLiveEvent()
    /**
     * Its current value is read back by selectCashPaymentOption to turn an option index into a
     * cash option.
     */
    val showPaymentAmountSelector: LiveData<ListSelectorUiModel<CashPaymentOption>> = SingleLiveEvent()
    /**
     * Carries the destination fragment type and the method id for the allowance, voucher and
     * recurring payment screens.
     */
    val showPaymentMethodDetailScreen: LiveData<PaymentMethodDetailScreenDestination> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * paymentMethods and paymentComposition are required. User info, the subtotal and recurring
     * status fall back to null, zero and an empty map, so their failures change only the mapped
     * content and never turn the state into Error.
     */
    fun loadPaymentMethods() {
        launch {
            val paymentMethods = getRestaurantPaymentMethods
                .execute(GetRestaurantPaymentMethods.Parameters(restaurantId))
                .successValueOrNull
            val paymentComposition = getPaymentComposition
                .execute(GetPaymentComposition.Parameters(restaurantId))
                .successValue()
            val userInfo = getUserInfo
                .execute(shouldUseCache = false)
                .successValue()?.takeawayPay
            val orderSubtotal = getOrderSubtotal
                .execute(GetOrderSubtotal.Parameters(restaurantId))
                .successValue() ?: BigDecimal.ZERO
            val recurringPayments = getRecurringPaymentsStatus
                .execute()
                .successValue()
                ?: emptyMap()
            // The recurring click handler also matches these keys against paymentMethod.id; a
            // status map keyed card and paypal gives the mapper the set {card, paypal}.
            val recurringPaymentIds = recurringPayments.keys
            if (paymentComposition != null && paymentMethods != null) {
                val paymentMethodListItems = paymentMethodUiMapper.mapToListItems(
                    paymentMethods,
                    paymentComposition,
                    recurringPaymentIds,
                    userInfo,
                    orderSubtotal,
                    country,
                    language
                )
                // An empty list is posted as Error, so the screen never shows a successful state
                // with nothing to pick.
                if (paymentMethodListItems.isEmpty()) {
                    uiState.mutable().postValue(UiState.Error())
                } else {
                    uiState.mutable().postValue(UiState.Success(paymentMethodListItems))
                }
            } else {
                uiState.mutable().postValue(UiState.Error())
            }
        }
    }

    /**
     * Reloads everything so the items reflect freshly fetched user info (the cache is off) and the
     * current recurring status.
     */
    fun onAuthenticationChanged() {
        launch {
            loadPaymentMethods()
        }
    }

    /**
     * The tap carries only a UI model, so the domain method is refetched and matched by id; if the
     * fetch fails or no id matches, nothing is posted.
     */
    fun selectPaymentMethod(paymentMethodUiModel: PaymentMethodListItemUiModel) {
        launch {
            val paymentMethods = getRestaurantPaymentMethods
                .execute(GetRestaurantPaymentMethods.Parameters(restaurantId))
                .successValueOrNull

            val paymentMethod = paymentMethods?.find { it.id == paymentMethodUiModel.id } ?: return@launch

            // Branch order decides the flow when a method fits several cases. A method with
            // sub-methods that also supports recurring payment always opens the sub-method
            // selector, and a voucher reaches its branch only when none of the first three checks
            // match.
            when {
                paymentMethod.subPaymentMethods() != null -> onClickedPaymentMethodWithSubPaymentMethods(paymentMethod)
                paymentMethod.isAmountSelectionEnabled() -> onClickedPaymentMethodWithAmountSelectionEnabled(
                    paymentMethod
                )
                paymentMethod.supportsRecurringPayment() -> onClickedPaymentMethodWithRecurringPaymentSupport(
                    paymentMethod
                )

                paymentMethod.isAllowance() -> onClickedAllowancePaymentMethod(paymentMethod)
                paymentMethod.isVoucher() -> onClickedVoucherPaymentMethod(paymentMethod)
                else -> setSelectedPaymentMethod(paymentMethod)
            }
        }
    }

    /**
     * Completes the sub-method flow. The sub-method name is stored first, and the method itself is
     * selected only after that write completes, so a failed first write leaves the method
     * unselected and posts false.
     */
    fun selectSubPaymentMethod(optionIndex: Int, paymentMethodId: String? = null) {
        launch {
            // Without an explicit or pending id there is nothing to complete, so the call returns
            // without posting anything.
            val paymentMethodId = paymentMethodId ?: pendingPaymentMethodId ?: return@launch
            // optionIndex indexes the options of the selector last posted on
            // showSubPaymentMethodSelector.
            val paymentMethodName = showSubPaymentMethodSelector.value
                ?.options
                ?.get(optionIndex)
                ?.domainModel
                ?.name

            // No selector value, or an option without a domain model or name, counts as a failed
            // selection.
            if (paymentMethodName == null) {
                canProceed.mutable().postValue(false)
                return@launch
            }

            val setSelectedResult = setSelectedSubPaymentMethod
                .execute(SetSelectedSubPaymentMethod.Parameters(paymentMethodId, paymentMethodName))

            if (setSelectedResult !is CompletableResult.Completed) {
                canProceed.mutable().postValue(false)
                return@launch
            }

            val setPaymentMethodResult = setSelectedPaymentMethod
                .execute(SetSelectedPaymentMethod.Parameters(paymentMethodId, restaurantId))
            val canContinue = setPaymentMethodResult is CompletableResult.Completed
            canProceed.mutable().postValue(canContinue)
        }
    }

    /**
     * Uses the same two-step order as selectSubPaymentMethod, but the first write stores the cash
     * option per restaurant, not per method; paymentMethodId is used only in the second write.
     */
    fun selectCashPaymentOption(optionIndex: Int, paymentMethodId: String? = null) {
        launch {
            val paymentMethodId = paymentMethodId ?: pendingPaymentMethodId ?: return@launch
            val paymentAmountOption = showPaymentAmountSelector.value?.options?.get(optionIndex)?.domainModel
            if (paymentAmountOption == null) {
                canProceed.mutable().postValue(false)
                return@launch
            }
            val setSelectedResult = setSelectedCashPaymentOption
                .execute(SetSelectedCashPaymentOption.Parameters(restaurantId, paymentAmountOption))

            if (setSelectedResult !is CompletableResult.Completed) {
                canProceed.mutable().postValue(false)
                return@launch
            }

            val setPaymentMethodResult = setSelectedPaymentMethod
                .execute(SetSelectedPaymentMethod.Parameters(paymentMethodId, restaurantId))

            val canContinue = setPaymentMethodResult is CompletableResult.Completed
            canProceed.mutable().postValue(canContinue)
        }
    }

    /**
     * Shows the sub-method selector, with the stored sub-method choice for this method id passed
     * to the mapper alongside the method. An empty sub-method list posts false instead.
     */
    private fun onClickedPaymentMethodWithSubPaymentMethods(paymentMethod: PaymentMethod) {
        launch {
            val subPaymentMethods = paymentMethod.subPaymentMethods()

            if (subPaymentMethods != null && subPaymentMethods.isEmpty()) {
                canProceed.mutable().postValue(false)
                return@launch
            }

            val countryVariantId = getSelectedSubPaymentMethod
                .execute(GetSelectedSubPaymentMethod.Parameters(paymentMethod.id))
                .successValueOrNull

            val result = subPaymentMethodSelectorUiMapper.mapToUiModel(paymentMethod, countryVariantId)
            showSubPaymentMethodSelector.mutable().postValue(result)

            // Remembered so the selector's callback can finish the selection without being handed
            // the id.
            pendingPaymentMethodId = paymentMethod.id
        }
    }

    /**
     * A failed options fetch posts false. Otherwise the subtotal (zero on failure), the stored
     * option (null on failure), country and language go to the mapper, and the resulting selector
     * is posted.
     */
    private fun onClickedPaymentMethodWithAmountSelectionEnabled(paymentMethod: PaymentMethod) {
        launch {
            val paymentAmountOptionsResult = getCashPaymentOptions
                .execute(GetCashPaymentOptions.Parameters(restaurantId))
            val paymentAmountOptions = (paymentAmountOptionsResult as? Result.Success)?.value
            if (paymentAmountOptions == null) {
                canProceed.mutable().postValue(false)
                return@launch
            }

            val orderSubtotal = getOrderSubtotal
                .execute(GetOrderSubtotal.Parameters(restaurantId))
                .successValue() ?: BigDecimal.ZERO

            val selectedPaymentAmountOption = getSelectedCashPaymentOption
                .execute(GetSelectedCashPaymentOption.Parameters(restaurantId))
                .successValue()

            val uiModel = cashPaymentOptionSelectorUiMapper.mapToUiModel(
                paymentAmountOptions,
                selectedPaymentAmountOption,
                orderSubtotal,
                country,
                language
            )

            showPaymentAmountSelector.mutable().postValue(uiModel)
            pendingPaymentMethodId = paymentMethod.id
        }
    }

    /**
     * An allowance already in the payment composition opens its detail screen; otherwise
     * selectAllowance runs and whether it completed is posted. A failed composition fetch also
     * takes the selectAllowance path.
     */
    private fun onClickedAllowancePaymentMethod(paymentMethod: PaymentMethod) {
        launch {
            val paymentComposition = getPaymentComposition
                .execute(GetPaymentComposition.Parameters(restaurantId))
                .successValue()
            if (paymentComposition?.selectedAllowance != null) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        FRAGMENT_ALLOWANCE,
                        paymentMethod.id
                    )
                )
            } else {
                val selectAllowanceResult = selectAllowance
                    .execute(SelectAllowance.Parameters(restaurantId))
                canProceed.mutable().postValue(selectAllowanceResult is CompletableResult.Completed)
            }
        }
    }

    /**
     * Voucher taps never select the method directly. An existing voucher in the composition opens
     * its details; no voucher, or a failed composition fetch, opens the add-voucher screen.
     */
    private fun onClickedVoucherPaymentMethod(paymentMethod: PaymentMethod) {
        launch {
            val paymentComposition = getPaymentComposition
                .execute(GetPaymentComposition.Parameters(restaurantId))
                .successValue()

            if (paymentComposition?.selectedVoucher != null) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        FRAGMENT_VOUCHER_DETAILS,
                        paymentMethod.id
                    )
                )
            } else {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        FRAGMENT_ADD_VOUCHER,
                        paymentMethod.id
                    )
                )
            }
        }
    }

    /**
     * Methods that appear among the recurring payment keys open the recurring payment screen. All
     * other methods, including every method when the status fetch fails, go to the direct
     * selection.
     */
    private fun onClickedPaymentMethodWithRecurringPaymentSupport(paymentMethod: PaymentMethod) {
        launch {
            val recurringPayments = getRecurringPaymentsStatus
                .execute()
                .successValue()
                ?.keys?.toList() ?: listOf()
            if (recurringPayments.contains(paymentMethod.id)) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        FRAGMENT_RECURRING_PAYMENT,
                        paymentMethod.id
                    )
                )
            } else {
                setSelectedPaymentMethod(paymentMethod)
            }
        }
    }

    /**
     * Allowance and voucher methods return here without posting, which leaves canProceed
     * untouched. Any other method is written through the use case, and true is posted only on
     * Completed.
     */
    private fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        if (paymentMethod.isAllowance() || paymentMethod.isVoucher()) {
            return
        } else {
            launch {
                val result = setSelectedPaymentMethod
                    .execute(SetSelectedPaymentMethod.Parameters(paymentMethod.id, restaurantId))
                val canContinue = result is CompletableResult.Completed
                canProceed.mutable().postValue(canContinue)
            }
        }
    }

    /**
     * Reports the add-voucher click to analytics with the V2 checkout type; no view model state
     * changes.
     */
    fun trackHasClickedAddVoucher() {
        launch {
            trackingManager.trackHasClickedAddVoucher(
                analyticsTitleManager.hasClickedAddVoucher,
                AnalyticsCheckoutType.V2
            )
        }
    }
}
