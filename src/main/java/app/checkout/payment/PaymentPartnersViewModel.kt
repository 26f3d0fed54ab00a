/*
 * Loads the payment partners for a partner and service type and maps them to radio-button items
 * with PaymentProviderMapper. It then adds two recurring-payment flags from PaymentDataStore and
 * exposes the result as PaymentProvidersState on a StateFlow. The built PaymentPartnerUiModel is
 * kept in a saved-state property, and deletePaymentOptionSavedDetails builds its states by copying
 * it. If that method runs before a successful load, it copies the default PaymentPartnerUiModel().
 * updateDisplayPaymentPartners writes only to the data store and leaves the UI state as it is.
 */
package app.checkout.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.payment.mapper.PaymentProviderMapper
import app.checkout.payment.state.PaymentProvidersState
import app.payment.PaymentDataStore
import app.checkout.repository.CheckoutRepository
import app.result.Result as Result2
import app.viewmodel.SavedStateDelegate
import checkout.tracking.CheckoutTracker
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Also implements () -> String by delegating to a lambda, so invoking the instance as a function
 * returns its fixed name string.
 */
class PaymentPartnersViewModel(
    savedStateHandle: SavedStateHandle,
    private val checkoutRepository: CheckoutRepository,
    private val paymentProviderMapper: PaymentProviderMapper,
    private val checkoutEventTracker: CheckoutTracker,
    private val paymentDataStore: PaymentDataStore
) : ViewModel(), () -> String by { "PaymentPartnersViewModel" } {

    // Backed by SavedStateDelegate with an empty PaymentPartnerUiModel() as default. Only a
    // successful load assigns it; the delete flow shows copies that are never written back.
    var paymentPartnerUiModel by SavedStateDelegate(savedStateHandle, PaymentPartnerUiModel())

    private var mutableUiState: MutableStateFlow<PaymentProvidersState> =
        MutableStateFlow(PaymentProvidersState.Loading)
    val uiState: StateFlow<PaymentProvidersState> = mutableUiState

    fun loadPaymentPartners(partnerId: String, serviceType: String) {
        // Reset to Loading before each request, so a repeated call shows progress again; the
        // screen view is tracked on every call.
        mutableUiState.value = PaymentProvidersState.Loading
        checkoutEventTracker.trackScreenNameView()

        viewModelScope.launch {
            when (val cancelCheckoutResult = checkoutRepository.getPaymentOptionPartnersList(partnerId, serviceType)) {
                is Result2.Success -> {
                    val radioButtonItemsMap =
                        paymentProviderMapper.map(cancelCheckoutResult.value)
                    val recurringPaymentFirstTimeUser = paymentDataStore.isRecurringPaymentFirstTimeUser()
                    val isRecurringPaymentChecked = paymentDataStore.isRecurringPaymentChecked()
                    // The model is stored before it is emitted, so later delete states start from
                    // these mapped items and flags.
                    paymentPartnerUiModel = PaymentPartnerUiModel(
                        radioButtonItemsMap = radioButtonItemsMap,
                        recurringPaymentFirstTimeUser = recurringPaymentFirstTimeUser,
                        isRecurringPaymentChecked = isRecurringPaymentChecked
                    )
                    mutableUiState.value = PaymentProvidersState.Content(
                        paymentPartnersUiModel = paymentPartnerUiModel,
                    )
                }

                is Result2.Error -> {
                    // Every error, whatever its type, replaces Loading with the same Error state.
                    when (cancelCheckoutResult.value) {
                        else -> {
                            mutableUiState.value =
                                PaymentProvidersState.Error
                        }
                    }
                }
            }
        }
    }

    fun updateDisplayPaymentPartners(checked: Boolean) {
        viewModelScope.launch {
            // Example: checked = false clears the stored recurring payment and then sets the show
            // flag to false; checked = true only sets the flag to true.
            if (!checked) {
                paymentDataStore.clearRecurringPayment()
            }
            paymentDataStore.setShouldShowRecurringPayment(
                shouldShowRecurringPayment = checked
            )
        }
    }

    fun deletePaymentOptionSavedDetails(paymentType: String) {
        viewModelScope.launch {
            // Emits Content with the loading flag first, then Content again once the repository
            // answers.
            mutableUiState.value = PaymentProvidersState.Content(
                paymentPartnersUiModel = paymentPartnerUiModel.copy(
                    isDeleteSavedPaymentLoading = true
                )
            )

            when (
                val cancelCheckoutResult =
                    checkoutRepository.deletePaymentOptionSavedDetails(paymentType.lowercase())
            ) {
                is Result2.Success -> {
                    mutableUiState.value = PaymentProvidersState.Content(
                        paymentPartnersUiModel = paymentPartnerUiModel.copy(
                            isDeleteSavedPaymentLoading = false,
                            isDeleteSavedPaymentSuccess = true
                        )
                    )

                    /* When the saved card is deleted successfully, the display recurring
                        payment flag is reset. */
                    paymentDataStore.setShouldShowRecurringPayment(
                        shouldShowRecurringPayment = false
                    )
                }

                is Result2.Error -> {
                    // On error only the loading flag is cleared; isDeleteSavedPaymentSuccess keeps
                    // the stored model's value, and no Error state is emitted.
                    mutableUiState.value = PaymentProvidersState.Content(
                        paymentPartnersUiModel = paymentPartnerUiModel.copy(
                            isDeleteSavedPaymentLoading = false
                        )
                    )
                }
            }
        }
    }
}
