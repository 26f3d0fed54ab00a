package app.offer.label

import app.basket.SearchState
import com.renvalio.menu.model.DisplayItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The menu search's states as the presenter hands them to its view. */
class MenuSearchPresenterTest {

    @Test
    fun noResultsShowsTheNoResultsMessage() {
        val calls = mutableListOf<String>()
        val view = object : MenuSearchView {
            override fun hideSearchResults() { calls += "hideResults" }
            override fun hideSearchMessage() { calls += "hideMessage" }
            override fun showNoSearchResults() { calls += "noResults" }
            override fun showSearchResults(displayItems: List<DisplayItem>) { calls += "results $displayItems" }
            override fun showSearchLoading() { calls += "loading" }
            override fun showSearchEmpty() { calls += "empty" }
            override fun showAllServices() { calls += "allServices" }
        }
        MenuSearchPresenter(view).showSearchState(SearchState.NoResults)
        assertEquals(listOf("hideMessage", "hideResults", "noResults"), calls)
    }
}
