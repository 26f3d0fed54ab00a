/*
 * Filters and ranks menu product groups against a search query and exposes the result as LiveData.
 * A mediator recomputes the filtered list whenever the menu card or the query changes. Each group
 * is fuzzy-scored by StringScore on its name plus its default size description, with spaces
 * removed. Groups are then kept if they pass the minimum score and sorted by descending score.
 */
package com.telvinor.android.activity.content.menu_search

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.utils.StringScore
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject

class MenucardSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider
): RxViewModel(configRepository, dispatchers), IMenucardSearchViewModel {

    override val menucard : LiveData<List<ProductGroup>> = MutableLiveData()
    override val filteredMenucard: LiveData<List<ProductGroup>> = MediatorLiveData()

    /**
     * Starts as the empty string so that the first menu card posted passes applyFilters' null
     * check and shows every group at once.
     */
    override val searchFilter : LiveData<String> = MutableLiveData<String>().apply { value = "" }

    override val menu : LiveData<Menu> = MutableLiveData()

    override val requestError : SingleLiveEvent<RequestError> = SingleLiveEvent()
    override val emergencyMessage : SingleLiveEvent<EmergencyMessage> = SingleLiveEvent()

    init {
        filteredMenucard.mediator().addSource(menucard) {
            applyFilters()
        }
        filteredMenucard.mediator().addSource(searchFilter) {
            applyFilters()
        }
    }

    @MainThread
    override fun resetFilters() {
        searchFilter.mutable().value = ""
    }

    @MainThread
    override fun updateSearchQuery(query: String){
        searchFilter.mutable().value = query
    }

    override fun setMenucard(productList: List<ProductGroup>) {
        // postValue may be called off the main thread; the value is delivered on the main thread,
        // where the mediator source then runs applyFilters.
        menucard.mutable().postValue(productList)
    }

    companion object {
        private const val SEARCH_FUZZINESS = 0.1
        /**
         * When the query is not blank, a group needs a score above 0.2 to stay in the result.
         */
        private const val SEARCH_MINIMUM_SCORE = 0.2
    }

    // Scores every group against the query; a blank query keeps all groups
    private fun applyFilters() {
        val rawList = menucard.value
        val filter = searchFilter.value

        // Either source may still be unset, in which case nothing is posted and the filtered list
        // keeps its last value.
        if (rawList != null && filter != null) {
            // The score is written into each ProductGroup object itself, so the groups held by
            // menucard also carry the latest score.
            filteredMenucard.mutable().postValue(
                rawList.map { productGroup ->
                    productGroup.searchScore = StringScore.score(
                        "${productGroup.name}${productGroup.defaultSize.description ?: ""}".replace(" ",""),
                        filter.replace(" ",""),
                        SEARCH_FUZZINESS
                    )

                    productGroup
                }.filter {
                    // For example, a group scoring 0.15 is dropped for the query "pizza" but kept
                    // for the query "   ".
                    filter.trim().isEmpty() || it.searchScore > SEARCH_MINIMUM_SCORE
                }.sortedByDescending {
                    it.searchScore
                }
            )
        }
    }
}
