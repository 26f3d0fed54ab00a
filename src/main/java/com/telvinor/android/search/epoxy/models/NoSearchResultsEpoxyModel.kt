/*
 * Renders the search empty state for a keyword with no matches. The shared empty-state layout gets
 * a search icon, a header that embeds the keyword, a message and a call-to-action, and a tap on
 * the button runs the go-back callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.R as UiR

data class NoSearchResultsEpoxyModel(
    val searchKeyword: String,
    val onGoBackToRestaurants: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    layoutRes = R.layout.empty_state_epoxy_model,
    bindingTransformation = EmptyStateEpoxyModelBinding::bind
) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(UiR.drawable.ic_emptystate_search)
            // Every literal $searchResult in the header is replaced by the keyword. For example,
            // "No results for $searchResult" with "pizza" becomes "No results for pizza", and a
            // header without the placeholder is shown unchanged.
            setTitle(
                TextProvider.get("search", "no_results", "header")
                    .replace("\$searchResult", searchKeyword)
            )

            setMessage(
                TextProvider.get(
                    "search",
                    "no_restaurant_results",
                    "message"
                )
            )
            setButtonText(
                TextProvider.get("search", "no_results", "CTA")
            )
            setOnButtonClickListener {
                onGoBackToRestaurants.value()
            }
        }
    }
}
