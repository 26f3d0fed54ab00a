package app.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket2.DomainMenu
import app.menu.OfferNotifications
import kotlinx.coroutines.CoroutineScope

/**
 * The menu view model's state that UpdateOfferNotificationsDelegate feeds: the offers fetched for
 * each menu and whether that fetch succeeded (for the analytics readiness).
 */
class MenuOfferNotificationsData(
    val coroutineScope: CoroutineScope,
    val offerNotificationsData: MediatorLiveData<OfferNotifications?>,
    val analyticsViewExtrasStateData: MutableLiveData<ExtrasDataState>,
    val domainMenuData: LiveData<DomainMenu>,
)
