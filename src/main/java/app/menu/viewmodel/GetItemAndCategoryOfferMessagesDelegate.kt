/*
 * Fills the menu view model's offer-message LiveData from its menu, items and offer-notification
 * LiveData, but only while the redesign toggle is on. Invoking the delegate adds one combined
 * source to the output MediatorLiveData. Each emission of that source launches a coroutine in the
 * supplied scope. The coroutine maps the three values on the default context through
 * ItemAndCategoryOfferMapper and then posts the result. When the toggle is off, no source is
 * registered, so the output gets no value from here.
 */
package app.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.livedata.combineWith
import app.menu.OfferNotifications
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle
import app.timer.TimerNotifier
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Extracts logic related to getting offer messages at item and
 * category level.
 */
class GetItemAndCategoryOfferMessagesDelegate @Inject constructor(
    private val menuRedesignOfItemAndCategoryLevelOfferMessagesFeature: MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle,
    private val getItemAndCategoryOfferMessages: ItemAndCategoryOfferMapper,
    private val coroutineContexts: CoroutineContexts,
    private val performanceLogger: TimerNotifier
) {
    operator fun invoke(viewModelData: DataFromMenuViewModel) {
        // The toggle is read once, at this call, so changing it later neither adds nor removes the
        // source.
        if (menuRedesignOfItemAndCategoryLevelOfferMessagesFeature.isEnabled()) {
            // combineWith combines menu, notifications and items, so the mapping runs only with values
            // from all three sources.
            viewModelData.itemAndCategoryOfferMessagesData.addSource(
                combineWith(viewModelData.domainMenuData, viewModelData.offerNotificationsData, viewModelData.domainItemsData)
            ) { (domainMenu, offerNotifications, domainItems) ->
                viewModelData.viewModelScope.launch {
                    // A new coroutine is launched for each emission and earlier ones are not
                    // cancelled, so several mappings can be in flight at once. Cancelling
                    // viewModelScope stops all of them.
                    performanceLogger.trackEvent("OfferMessagesMap outside computation context")
                    // The mapping runs on the default computation context; the trackEvent and
                    // trackEventWithExtras pairs with the same name time the work inside and
                    // around that switch.
                    val offerMessages = withContext(coroutineContexts.defaultContext) {
                        performanceLogger.trackEvent("OfferMessagesMap inside computation context")
                        val offerMessages =
                            getItemAndCategoryOfferMessages.createItemAndCategoryOfferMessages(
                                offerNotifications = offerNotifications,
                                domainMenu = domainMenu,
                                domainItems = domainItems
                            )
                        performanceLogger.trackEventWithExtras("OfferMessagesMap inside computation context")
                        offerMessages
                    }
                    performanceLogger.trackEventWithExtras("OfferMessagesMap outside computation context")
                    // The posted value replaces the previous message set, and postValue is used
                    // because this line runs after a context switch.
                    viewModelData.itemAndCategoryOfferMessagesData.postValue(
                        offerMessages
                    )
                }
            }
        }
    }

    /**
     * Bundles the view model's scope and LiveData so the delegate can wire them without holding
     * the view model. The output must be a MediatorLiveData because sources are added to it.
     */
    data class DataFromMenuViewModel(
        val viewModelScope: CoroutineScope,
        val domainMenuData: LiveData<DomainMenu>,
        val domainItemsData: LiveData<List<DomainItem>>,
        val offerNotificationsData: LiveData<OfferNotifications>,
        val itemAndCategoryOfferMessagesData: MediatorLiveData<ItemAndCategoryOfferMessages>
    )

    companion object
}
