package app.menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.client.config.FeatureConfiguration
import freeitem.FreeItemDataUpdateDelegate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MenuViewModel(
    feature: FeatureConfiguration,
    private val catalogRepository: CatalogRepository,
    delegate: GetItemAndCategoryOfferMessagesDelegate,
    freeItemDelegate: FreeItemDataUpdateDelegate
) : ViewModel() {

    /**
     * Everything below runs in viewModelScope, so it is cancelled when the ViewModel is cleared
     * and none of the setup outlives the screen.
     */
    init {
        viewModelScope.launch {
            // Suspends until the observed flag first reports true
            feature.observeBoolean().first { t: Boolean -> t }
            // Setup is ordered after the flag wait, so neither delegate is wired until the feature
            // reports true once.
            baseCategoriesDelegate.setUp(expandedCategoriesLiveData, snackbarEvents)
            delegate.observeOfferMessages(
                GetItemAndCategoryOfferMessagesDelegate.ViewModelData(
                    viewModelScope,
                    displayBasket,
                    dishCategoriesState,
                    menuStateLiveData,
                    this@MenuViewModel.promotionsLiveData
                )
            )
            // Passes menuStateLiveData.value as read at this moment, which may be null, rather
            // than the LiveData itself.
            freeItemDelegate.observeFreeItems(
                FreeItemDataUpdateDelegate.DataFromMenuViewModel(
                    viewModelScope,
                    menuLive,
                    basketState,
                    menuSnackbarEventLiveData,
                    menuStateLiveData.value
                )
            )
            // collect never returns while the flow is active, so any step placed after it would
            // not run.
            catalogRepository.observeMenuChanges().collect { event ->
                val currentMenu = catalogRepository.currentMenu()
            }
        }
    }
}
