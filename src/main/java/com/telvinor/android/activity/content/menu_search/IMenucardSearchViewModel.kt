/*
 * Declares what a menu search screen observes: the full product group list, a filtered copy that
 * follows the search text, the menu, and one-shot error and emergency message events. It also
 * declares the calls that set the query, clear it, or replace the list.
 */
package com.telvinor.android.activity.content.menu_search

import androidx.lifecycle.LiveData
import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

interface IMenucardSearchViewModel: IRxViewModel {

    val searchFilter: LiveData<String>

    val menucard: LiveData<List<ProductGroup>>

    val filteredMenucard: LiveData<List<ProductGroup>>

    val menu: LiveData<Menu>

    val requestError: SingleLiveEvent<RequestError>

    val emergencyMessage: SingleLiveEvent<EmergencyMessage>

    fun resetFilters()

    fun updateSearchQuery(query: String)

    fun setMenucard(productList: List<ProductGroup>)
}
