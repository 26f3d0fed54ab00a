package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckoutOverviewViewModel @Inject constructor(
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val updateSelectedLocation: UpdateSelectedLocationOnCheckout,
    private val getOrderMode: GetOrderMode,
    internal val placeOrder: PlaceOrder,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper
) : BaseViewModel() {

    private val isTimeSelected: LiveData<Boolean> = mutableLiveData<Boolean>()

    private val isLoadingInitialData: LiveData<Boolean> = mutableLiveData<Boolean>()

    private val selectedOrderTime: LiveData<String> = mutableLiveData(null)

    private val availableTimes: LiveData<List<String>> = mutableLiveData<List<String>>()

    private val startGooglePayment = mutableLiveData<GooglePayUiModel>()

    /**
     * Yields null when the lookup fails or the index is outside the available times, so selecting
     * that index clears the selection.
     */
    private suspend fun getSelectedTimeByIndex(index: Int) =
        getAvailableTimes.execute(GetAvailableTimesForOrder.Params(restaurantId)).successValue()
            ?.getOrNull(index)

    suspend fun selectTime(time: String?) {
        // Assumes the order mode lookup succeeds; any other result fails the cast and throws
        // before anything is posted or stored.
        val currentOrderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value
        mutable(getSelectedOrderTime()).postValue(
            orderTimeUiMapper.mapToString(time, currentOrderMode)
        )
        // Null means no time is chosen, so the flag follows the argument rather than the mapped
        // text.
        mutable(isTimeSelected).postValue(time != null)
        // Stored after posting, so observers may see the new time before it is persisted;
        // postValue also delivers later on the main thread.
        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(restaurantId, time))
        // Only the order time scope is revalidated, leaving other form errors as they were.
        executeValidation(arrayOf(ValidationScope.ORDER_TIME))
    }

    fun setSelectedTimeIndex(index: Int) {
        launch {
            selectTime(getSelectedTimeByIndex(index))
        }
    }

    // Position of the selected time in the available times, 0 while none are loaded
    fun getSelectedTimeIndex(): Int = availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0

    fun onAuthenticationChanged() {
        launch {
            // Prefill runs first so validation checks the prefilled values.
            prefillForms()
            executeValidation()
            // Loading ends before the order data refresh, which runs after.
            mutable(isLoadingInitialData()).postValue(false)
            updateOrderData()
        }
    }

    @JvmOverloads
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null
    ) {
        // Both arguments are optional; JvmOverloads lets Java callers omit trailing ones.
        launch { placeOrderCoroutine(googlePayRequest, recurringPaymentPassword) }
    }

    internal fun initiateGooglePay(orderPlacementError: OrderPlacementError.GooglePayDataRequired) {
        GooglePayUiModel(
            countryCode = orderPlacementError.countryInternalCode,
            countryIsoCode = orderPlacementError.countryIsoCode,
            totalPrice = orderPlacementError.totalPrice.toString(),
            currencyCode = orderPlacementError.currencyCode,
            platformName = orderPlacementError.platformName
        ).also {
            mutable(startGooglePayment).postValue(it)
        }
    }

    fun updateSelectedLocation() {
        // Blocks the calling thread until the update finishes, so the location is updated when
        // this returns.
        runBlocking {
            updateSelectedLocation.execute()
        }
    }

    /**
     * Throws if the banner LiveData is not a CheckoutBannerLiveData.
     */
    internal fun LiveData<List<CheckoutBanner>>.mutable() =
        this as CheckoutBannerLiveData

    private fun toErrorMessage(checkoutFormValidation: CheckoutFormValidation) =
        validationErrorUiMapper.map(checkoutFormValidation)
}
