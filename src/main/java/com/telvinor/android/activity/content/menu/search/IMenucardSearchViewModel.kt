/*
 * Contract for the menu-card search view model. Callers push the full product groups with
 * setMenucard and the query with updateSearchQuery or resetFilters, then observe the results as
 * LiveData. Errors and emergency messages arrive as one-shot events.
 */
package com.telvinor.android.activity.content.menu.search

import androidx.lifecycle.LiveData
import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

interface IMenucardSearchViewModel : IRxViewModel {
    val menucard: LiveData<List<ProductGroup>>
    /**
     * Derived from menucard and searchFilter rather than set by callers.
     */
    val filteredMenucard: LiveData<List<ProductGroup>>
    val searchFilter: LiveData<String>
    val menu: LiveData<Menu>
    val requestError: SingleLiveEvent<RequestError>
    val emergencyMessage: SingleLiveEvent<EmergencyMessage>

    fun setMenucard(productList: List<ProductGroup>)
    fun resetFilters()
    fun updateSearchQuery(query: String)
}
