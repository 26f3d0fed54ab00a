/*
 * Fetches offer notifications for a menu each time a menu value arrives and publishes the outcome
 * to two LiveData holders. observeOffersNotifications adds the menu LiveData as a source of the
 * notifications mediator. Each emitted menu then launches a coroutine in the supplied scope that
 * calls the fetch use case. An error or a success is written as a pair: the notifications value
 * plus an extras-state flag. On error the notifications are reset to an empty value, so earlier
 * offers do not stay on screen.
 */
package app.menu.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket2.DomainMenu
import app.crashlog.DebugLogger
import app.menu.OfferNotifications
import app.menu.telemetry.MenuLogger
import app.result.Result as Result2
import kotlinx.coroutines.launch
import menu.domain.FetchOfferNotificationsUseCase
import javax.inject.Inject

class UpdateOfferNotificationsDelegate @Inject internal constructor(
    private val offerNotificationsUseCase: FetchOfferNotificationsUseCase,
    private val menuLogger: MenuLogger
) {

    private fun postOffersError(
        offerNotificationsData: MediatorLiveData<OfferNotifications?>,
        analyticsViewExtrasStateData: MutableLiveData<ExtrasDataState>,
        error: Throwable
    ) {
        val errorMsg = "consumeroffers/notifications API call failed with error: ${error.message}"
        DebugLogger.logPlain(errorMsg)
        menuLogger.logMessage(errorMsg)
        // Both writes use value rather than postValue, so they must run on the main thread.
        offerNotificationsData.value = OfferNotifications.empty
        analyticsViewExtrasStateData.value = ExtrasDataState.OFFERS_ERROR
    }

    private fun postOffersSuccess(
        offerNotificationsData: MediatorLiveData<OfferNotifications?>,
        analyticsViewExtrasStateData: MutableLiveData<ExtrasDataState>,
        offerNotifications: OfferNotifications
    ) {
        offerNotificationsData.value = offerNotifications
        analyticsViewExtrasStateData.value = ExtrasDataState.OFFERS_SUCCESS
    }

    private fun loadOffersNotifications(viewModelData: MenuOfferNotificationsData, domainMenu: DomainMenu) {
        viewModelData.coroutineScope.launch {
            when (val result = offerNotificationsUseCase(domainMenu)) {
                is Result2.Error -> {
                    postOffersError(viewModelData.offerNotificationsData, viewModelData.analyticsViewExtrasStateData, result.value)
                }
                is Result2.Success -> {
                    postOffersSuccess(viewModelData.offerNotificationsData, viewModelData.analyticsViewExtrasStateData, result.value)
                }
            }
        }
    }

    fun observeOffersNotifications(viewModelData: MenuOfferNotificationsData) {
        with(viewModelData) {
            // The mediator only forwards menu changes while it has an active observer. Call this
            // once per mediator: MediatorLiveData throws if the same source is added again with a
            // different observer, and each call creates a new lambda.
            offerNotificationsData.addSource(domainMenuData) { loadOffersNotifications(viewModelData, it) }
        }
    }
}
