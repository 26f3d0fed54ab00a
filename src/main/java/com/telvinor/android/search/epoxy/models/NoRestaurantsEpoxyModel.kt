/*
 * Empty state for a restaurant search with no results; it shares the layout and header text with
 * the dish empty state, but it reads the no_restaurant_results message and button text, and its
 * button runs the callback to switch to dishes.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

internal data class NoRestaurantsEpoxyModel(
    val searchKeyword: String,
    val onGoToDishes: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // Same keyword substitution as the dish empty state; for example, keyword "sushi"
            // replaces $searchResult in the header.
            setTitle(
                TextProvider.get("search", "no_results", "header")
                    .replace("\$searchResult", searchKeyword)
            )
            setMessage(TextProvider.get("search", "no_restaurant_results", "message"))
            setButtonText(TextProvider.get("search", "no_restaurant_results", "CTA"))
            setOnButtonClickListener {
                onGoToDishes.value.invoke()
            }
        }
    }
}
