package com.telvinor.android.checkout.recurringpaymentauthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetPaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The texts of the password page for the saved payment method that an order is paid with. */
class RecurringPaymentAuthenticationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getPaymentMethod: GetPaymentMethod,
    private val uiMapper: RecurringPaymentAuthenticationUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    val uiModel: LiveData<RecurringPaymentAuthenticationUiModel> = MutableLiveData()

    fun loadInitialData(paymentMethodId: String) {
        launch {
            getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId)).getSuccessValueOrNull()?.let {
                uiModel.mutable().postValue(uiMapper.mapToUiModel(it))
            }
        }
    }
}
