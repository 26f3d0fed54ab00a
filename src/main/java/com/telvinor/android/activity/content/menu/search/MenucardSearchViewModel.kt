/*
 * Filters a list of product groups by a text query and publishes the matches. filteredMenucard is
 * a mediator fed by menucard and searchFilter, so a change to either reruns applyFilters, which
 * does nothing until both values are non-null. A feature flag fetched in a coroutine at
 * construction chooses between a debounced fuzzyWuzzySearch over name and size description and an
 * immediate fuzzySearch over their concatenation. Until that fetch completes the flag stays false,
 * so early filters use the plain search.
 */
package com.telvinor.android.activity.content.menu.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.utils.fuzzySearch
import com.telvinor.android.repositories.utils.fuzzyWuzzySearch
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MenucardSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val isFuzzyWuzzySearchEnabled: IsFuzzyWuzzySearchEnabled,
    private val dispatchers: CoroutineContextProvider,
) :
    BaseViewModel(configRepository, dispatchers),
    IMenucardSearchViewModel {

    companion object {
        private const val SEARCH_FUZZINESS = 0.10
        /**
         * Milliseconds to wait before a fuzzy-wuzzy search runs; another trigger within this
         * window cancels the pending one.
         */
        private const val DEBOUNCE_DURATION = 350L
        private const val SEARCH_MINIMUM_SCORE = 0.2
    }

    /**
     * Written from the coroutine in fetchRemoteFeatureFlags and read in applyFilters; a
     * non-success result leaves it false.
     */
    private var _isFuzzyWuzzySearch = false
    val isFuzzyWuzzySearch get() = _isFuzzyWuzzySearch

    /**
     * Holds the pending debounced search so the next applyFilters can cancel it; used only on the
     * fuzzy-wuzzy path.
     */
    private var menuItemSearchJob: Job? = null

    override val menucard: LiveData<List<ProductGroup>> = MutableLiveData()
    override val filteredMenucard: LiveData<List<ProductGroup>> = MediatorLiveData()
    /**
     * Starts as an empty string rather than null, so filtering runs as soon as a menucard arrives.
     */
    override val searchFilter: LiveData<String> = MutableLiveData<String>().apply { value = "" }
    override val menu: LiveData<Menu> = MutableLiveData()
    override val requestError = SingleLiveEvent<RequestError>()
    override val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    init {
        fetchRemoteFeatureFlags()
        // Both sources call the same applyFilters, which re-reads both current values instead of
        // the emitted one, so the latest pair is always filtered.
        filteredMenucard.mediator().apply {
            addSource(menucard) { applyFilters() }
            addSource(searchFilter) { applyFilters() }
        }
    }

    private fun fetchRemoteFeatureFlags() {
        launch {
            _isFuzzyWuzzySearch = (isFuzzyWuzzySearchEnabled.execute()).successValueOrNull ?: false
        }
    }

    override fun setMenucard(productList: List<ProductGroup>) {
        // postValue applies the list later on the main thread, so menucard.value is not yet
        // updated when this returns; the mediator reruns the filter once it is.
        menucard.mutable().postValue(productList)
    }

    private fun applyFilters() {
        val currentMenucard = menucard.value
        val currentSearchFilter = searchFilter.value
        if (currentMenucard != null && currentSearchFilter != null) {
            if (_isFuzzyWuzzySearch) {
                // debounce: only the latest query is searched after the delay
                menuItemSearchJob?.cancel()
                // The menucard and query read above are captured here, so the search uses the
                // values from trigger time, not from after the delay.
                menuItemSearchJob = launch {
                    delay(DEBOUNCE_DURATION)
                    filteredMenucard.mutable().postValue(
                        fuzzyWuzzySearch(
                            currentMenucard,
                            currentSearchFilter,
                            { it.name },
                            { it.defaultSize.description ?: "" }
                        )
                    )
                }
            } else {
                // This path runs at once inside applyFilters with no debounce, so every query
                // change filters immediately.
                filteredMenucard.mutable().postValue(
                    fuzzySearch(currentMenucard, currentSearchFilter) {
                        // Name and description are joined with no separator; for example, "Pizza"
                        // and "Large" become "PizzaLarge". A null description adds nothing.
                        it.name + (it.defaultSize.description ?: "")
                    }
                )
            }
        }
    }

    override fun resetFilters() {
        // Setting value directly requires the main thread; the mediator then reruns applyFilters
        // with the empty query.
        searchFilter.mutable().value = ""
    }

    override fun updateSearchQuery(query: String) {
        searchFilter.mutable().value = query
    }
}
