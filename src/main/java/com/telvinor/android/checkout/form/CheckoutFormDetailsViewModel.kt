/*
 * Gives the checkout form two read-only LiveData values: whether the user is logged in, and the
 * current order mode. Each check method launches a coroutine that runs its use case and posts the
 * success value. Because postValue is used, the result reaches observers on the main thread after
 * the call returns, and a newer post overwrites an older one.
 */
package com.telvinor.android.checkout.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsLoggedIn
import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckoutFormDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    val isLoggedIn: IsLoggedIn,
    val getOrderMode: GetOrderMode,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val isUserLoggedIn: LiveData<Boolean> = MutableLiveData()
    val orderMode: LiveData<OrderMode> = MutableLiveData()

    fun checkIsUserSignedIn() {
        // Called again after a successful login, so observers get a fresh value each time.
        launch { isUserLoggedIn.mutable().postValue(isLoggedIn.execute().successValue()) }
    }

    fun checkOrderMode() {
        launch { orderMode.mutable().postValue(getOrderMode.execute().successValue()) }
    }
}
