/*
 * Empty state for a dish search that found nothing, with a button that runs the callback to switch
 * to restaurants. The title, message and button text come from TextProvider by section and key.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

internal data class NoDishesEpoxyModel(
    val searchKeyword: String,
    val onGoToRestaurants: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
            // The backslash keeps $searchResult literal in Kotlin, so every occurrence of that
            // placeholder in the header becomes the keyword; a header without it is shown
            // unchanged.
            setTitle(
                TextProvider.get("search", "no_results", "header")
                    .replace("\$searchResult", searchKeyword)
            )
            setMessage(TextProvider.get("search", "no_dish_results", "message"))
            setButtonText(TextProvider.get("search", "no_dish_results", "CTA"))
            setOnButtonClickListener {
                onGoToRestaurants.value.invoke()
            }
        }
    }
}
