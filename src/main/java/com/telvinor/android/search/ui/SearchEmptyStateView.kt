/*
 * Fills the shared empty state widget with search-specific copy for onboarding and for searches
 * without results. Each show method first makes the view visible, then sets icon, title, message
 * and button text in turn.
 */
package com.telvinor.android.search.ui

import android.content.Context
import android.util.AttributeSet

import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayEmptyStateView

class SearchEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TakeawayEmptyStateView(context, attrs) {

    fun showOnBoarding() {
        // Fade is off, so the state appears at once rather than animating in.
        setVisible(visible = true, fade = false)
        setIcon(R.drawable.ic_emptystate_search)
        setTitle("We've made it easier to search")
        setMessage("Search by restaurant or dish to find your next meal")
        // Onboarding passes null for the button text, while the two no-result states both set one.
        setButtonText(null)
    }

    fun showNoResultFound(keyword: String, clickListener: () -> Unit) {
        setVisible(visible = true, fade = false)
        setIcon(R.drawable.ic_emptystate_search)
        // The keyword is quoted in the title as given, with no trimming or escaping.
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        // The handler calls the caller's lambda on each button tap.
        setOnButtonClickListener { clickListener() }
    }

    fun showNoDishFound(keyword: String, clickListener: () -> Unit) {
        setVisible(visible = true, fade = false)
        setIcon(R.drawable.ic_emptystate_search)
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        setOnButtonClickListener { clickListener() }
    }

    /**
     * Lists the three states, one for each show method above.
     */
    enum class EmptyState {
        ONBOARDING,
        NO_RESULT_FOUND,
        NO_DISH_FOUND
    }
}
