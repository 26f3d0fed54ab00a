package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CheckoutOverviewViewModel @Inject constructor(
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    val emailAddressValidation: LiveData<String> = MutableLiveData()
    val fullNameValidation: LiveData<String> = MutableLiveData()
    val phoneNumberValidation: LiveData<String> = MutableLiveData()
    val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData()
    val postcodeValidation: LiveData<String> = MutableLiveData()
    val cityValidation: LiveData<String> = MutableLiveData()
    val currentValidEmail: LiveData<String> = MutableLiveData()


    /**
     * Each error is delivered as a single event, unlike the other fields, which keep their last
     * value for new observers.
     */
    val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    val restaurant: LiveData<Restaurant> = MutableLiveData()

    val menu: LiveData<Menu> = MutableLiveData()

    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData()

    val availableTimes: LiveData<List<String>> = MutableLiveData()
    val selectedOrderTime: LiveData<String> = MutableLiveData()
    val timeSelectionError: LiveData<Boolean> = MutableLiveData()

    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    val orderButtonState: LiveData<CheckoutCtaFragment.ButtonState> = MutableLiveData()
    val banners: LiveData<List<CheckoutBanner>> = MutableLiveData()
    val showDineInSection: LiveData<Boolean> = MutableLiveData()
    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData()
    val formCard: LiveData<FormCardUiModel> = MutableLiveData()
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = MutableLiveData()
    val startGooglePayment: LiveData<GooglePayUiModel> = MutableLiveData()
    val paymentStatus: LiveData<PaymentStatusUiModel> = MutableLiveData()

    var googlePayEnabled: Boolean = false

    /**
     * Must be assigned before any code reads it, otherwise UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var restaurantId: String
    /**
     * Resolved once on first access; later changes to the order flow are not picked up.
     */
    val orderFlow: OrderFlow by lazy { getOrderFlow.execute() }

    val orderMode: LiveData<OrderMode> = MutableLiveData()

    private var validationState: CheckoutValidationState = CheckoutValidationState()

    val orderData: LiveData<OrderDetailsUiModel> = MutableLiveData()

    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    val navigateToPasswordFragment: LiveData<String> = MutableLiveData()


    // Reports the change to the tracking before the new state replaces the old one.
    private fun setValidationState(value: CheckoutValidationState) {
        trackValidationErrors(validationState, value)
        validationState = value
    }

    fun loadInitialData() {
        launch {

            // Throws ClassCastException if the order mode lookup does not return Result.Success,
            // which aborts the rest of the initial load.
            orderMode.mutable().postValue((getOrderMode.execute() as Result.Success).value)

            withContext(dispatchers.main) {
            }

            // Each load step runs in turn inside this one coroutine, so later steps can read what
            // earlier ones produced.
            prefillForms()
            loadRestaurantData()
            loadMenu()
            loadOrderTimes()
            executeValidation()
            updateDineInSectionVisibility()

            // Runs after every step above so the order details are built from the restaurant, menu
            // and times just loaded.
            updateOrderData()



            // Only restaurant data decides between the error state and the loaded state; a missing
            // menu or order times still ends loading.
            if (restaurant.value == null) {
                initializationError.mutable().postValue(
                    EmptyStateUiModel(
                        image = R.drawable.ic_emptystate_error,
                        title = TextProvider.get("orders", "empty_state", "error_title"),
                        description = TextProvider.get("takeaway", "general", "connection_error_description"),
                        buttonText = TextProvider.get("orders", "empty_state", "error_button")
                    )
                )
            } else {
                isLoadingInitialData.mutable().postValue(false)
            }
        }
    }

    fun setOrderMode(orderMode: OrderMode) {
        // Blocks the calling thread until the new mode is stored, so the mode is persisted before
        // it is posted and order time is revalidated.
        runBlocking {
            setOrderMode.execute(orderMode)
        }
        this.orderMode.mutable().postValue(orderMode)
        // Order time is revalidated because the available times can depend on the order mode.
        validate(ValidationScope.ORDER_TIME)
    }

    /**
     * False while checkoutFormMode has no value yet.
     */
    fun isSummarisedForm() = checkoutFormMode.value == CheckoutFormMode.SUMMARIZED

    fun isFullForm() = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    /**
     * Reads the stored mode rather than the orderMode LiveData, which may not hold a value yet
     * because postValue is asynchronous; blocks the caller while reading.
     */
    fun isDineIn(): Boolean = runBlocking {
        getOrderMode.execute().successValue() == OrderMode.DINE_IN
    }

    fun isDelivery(): Boolean = runBlocking {
        getOrderMode.execute().successValue() == OrderMode.DELIVERY
    }

}
