/*
 * Search screen operations; showAllServices is used when every service is temporarily offline.
 */
package app.offer.label

import com.renvalio.menu.model.DisplayItem

interface MenuSearchView {
    fun hideSearchResults()
    fun hideSearchMessage()
    fun showNoSearchResults()
    fun showSearchResults(displayItems: List<DisplayItem>)
    fun showSearchLoading()
    fun showSearchEmpty()
    fun showAllServices()
}
