/*
 * Holds the current age-consent request for the sheet and tracks when it is shown, closed or
 * accepted. showConsentPopup stores the restaurant and product ids that later tracking calls
 * reuse. It must therefore run before cancelConsent or confirmConsent, whose lateinit reads would
 * otherwise throw.
 */
package com.telvinor.android.ageverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject

class AgeVerificationViewModel @Inject constructor(configRepository: ConfigRepository, dispatchers: CoroutineContextProvider) : BaseViewModel(configRepository, dispatchers) {
    /**
     * Single-delivery event carrying the details of an accepted request.
     */
    val consentConfirmed: LiveData<AgeVerificationDetailsUiModel> = SingleLiveEvent()

    internal val consentRequired: LiveData<ConsentRequiredUiModel> = MutableLiveData()

    private lateinit var restaurantId: String
    private lateinit var productId: String

    fun showConsentPopup(consent: ConsentRequiredUiModel) {
        restaurantId = consent.details.restaurantId
        productId = consent.details.restrictedProductId
        trackingManager.trackRestrictionPopup(analyticsTitleManager.hasSeenRestrictionPopup, restaurantId, productId)
        // postValue hands the value to the main thread, so the observer may run after this
        // returns; cancel and confirm assign value directly instead.
        consentRequired.mutable().postValue(consent)
    }

    internal fun cancelConsent() {
        consentRequired.mutable().value = null
        trackingManager.trackRestrictionPopup(analyticsTitleManager.hasClosedRestrictionPopup, restaurantId, productId)
    }

    internal fun confirmConsent(details: AgeVerificationDetailsUiModel) {
        trackingManager.trackRestrictionPopup(analyticsTitleManager.hasAcceptedRestrictionPopup, restaurantId, productId)
        // Cleared before the confirmation is emitted, so the sheet's observer ignores the null and
        // a later observer does not receive the finished request.
        consentRequired.mutable().value = null
        consentConfirmed(details)
    }
}
