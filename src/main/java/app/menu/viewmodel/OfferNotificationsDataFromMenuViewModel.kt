/*
 * Bundles a coroutine scope, a read-only menu stream and two writable holders, for offer
 * notifications and analytics extras state, into one value. As a data class it derives equals,
 * hashCode and copy from all four fields.
 */
package app.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.menu.OfferNotifications
import app.basket2.DomainMenu
import kotlinx.coroutines.CoroutineScope

public data class OfferNotificationsDataFromMenuViewModel(
    val coroutineScope: CoroutineScope,
    val domainMenuData: LiveData<DomainMenu?>,
    val offerNotificationsData: MediatorLiveData<OfferNotifications?>,
    val analyticsViewExtrasStateData: MutableLiveData<AnalyticsViewExtrasState>,
)
