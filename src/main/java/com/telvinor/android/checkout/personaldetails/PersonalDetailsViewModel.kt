package com.telvinor.android.checkout.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The checkout's personal details form: the stored details it is prefilled with, and whether the
 * e-mail can be edited (GUESS: not while logged in, when it is the account's e-mail).
 */
class PersonalDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getPersonalDetails: GetPersonalDetails,
    private val isLoggedIn: IsLoggedIn,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(
    configRepository,
    dispatchers
) {
    val initialValues: LiveData<PersonalDetails?> = SingleLiveEvent()
    val emailInputEnabled: LiveData<Boolean> = MutableLiveData()

    fun loadData() {
        launch {
            emailInputEnabled.mutable().postValue(isLoggedIn.execute().successValue() != true)
            initialValues.mutable().postValue(getPersonalDetails.execute().successValue())
        }
    }

    fun onAuthenticationChanged() = loadData()

    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(analyticsTitleManager.hasEditedFieldInForm, AnalyticsScreenName.CHECKOUT, field, AnalyticsCheckoutType.V2)
    }
}
