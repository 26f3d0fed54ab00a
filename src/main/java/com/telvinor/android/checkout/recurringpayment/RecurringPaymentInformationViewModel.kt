/*
 * Backs a screen that shows one saved recurring payment method and lets the user delete its stored
 * credentials or select it for a restaurant. The screen must pass the payment method id and
 * restaurant id through the setters before calling loadInitialData, deleteSavedCredentials or
 * setPaymentMethod. Each action runs its use case in a coroutine started with launch and reports
 * back through LiveData: uiModel receives the mapped payment method, deletionLoading tracks a
 * deletion, and error and navigateUp are events with no data. A successful deletion chains into
 * setPaymentMethod, so navigateUp fires only after both steps complete.
 */
package com.telvinor.android.checkout.recurringpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper
import com.telvinor.android.checkout.recurringpayment.uimodel.RecurringPaymentInformationUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringPaymentInformationViewModel @Inject constructor(
        configRepository: ConfigRepository,
        private val deleteSavedPaymentCredentials: DeleteSavedPaymentCredentials,
        private val setSelectedPaymentMethod: SetSelectedPaymentMethod,
        private val recurringPaymentInformationUiMapper: RecurringPaymentInformationUiMapper,
        private val getPaymentMethod: GetPaymentMethod,
        dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Nullable backing value for paymentMethodId; the getter throws IllegalStateException if it is
     * read before setPaymentMethodId, and that happens inside the launched coroutine.
     */
    private var _paymentMethodId: String? = null
    /**
     * Read only by setPaymentMethod, so setRestaurantId must run before that call or the access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String

    private val paymentMethodId: String
        get() = _paymentMethodId ?: throw IllegalStateException("no payment method id")

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        this._paymentMethodId = paymentMethodId
    }

    val uiModel: LiveData<RecurringPaymentInformationUiModel> = MutableLiveData()
    val deletionLoading: LiveData<Boolean> = MutableLiveData()
    val error: LiveData<Unit> = SingleLiveEvent<Unit>()
    val navigateUp: LiveData<Unit> = SingleLiveEvent<Unit>()

    fun loadInitialData() {
        launch {
            val paymentMethod = getPaymentMethod.execute(
                    GetPaymentMethod.Parameters(
                            paymentMethodId = paymentMethodId
                    )
            )

            // Only success updates the screen; a failed lookup leaves uiModel unset and raises the
            // error event.
            when (paymentMethod) {
                is TResult.Success -> uiModel.mutable().postValue(
                        recurringPaymentInformationUiMapper.mapToUiModel(paymentMethod.value)
                )
                else -> error.mutable().postValue(Unit)
            }
        }
    }

    fun deleteSavedCredentials() {
        // Set synchronously so the indicator shows before the coroutine starts; LiveData.setValue
        // must run on the main thread, so this method must be called from it.
        deletionLoading.mutable().value = true
        launch {
            val result = deleteSavedPaymentCredentials.execute(paymentMethodId)
            // Cleared before the result is checked, so loading ends on success, on error and on
            // any other result.
            deletionLoading.mutable().postValue(false)
            if (result is CompletableResult.Completed) {
                // The same id is then selected for the restaurant, and the screen navigates up
                // only once that selection also completes.
                setPaymentMethod()
            } else if (result is CompletableResult.Error) {
                error.mutable().postValue(Unit)
            }
        }
    }

    fun setPaymentMethod() {
        launch {
            val result = setSelectedPaymentMethod.execute(
                    SetSelectedPaymentMethod.Parameters(paymentMethodId, restaurantId)
            )

            // A result that is neither Completed nor Error posts no event.
            if (result is CompletableResult.Completed) {
                navigateUp.mutable().postValue(Unit)
            } else if (result is CompletableResult.Error) {
                error.mutable().postValue(Unit)
            }
        }
    }
}
