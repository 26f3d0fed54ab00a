/*
 * Binds the header above the recent searches. A title and a clear-all label are set from
 * three-part translation keys, and a tap on clear-all runs the supplied callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RecentSearchHeaderBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener
import com.telvinor.android.ui.widget.setTranslatableText

data class RecentSearchTitleEpoxyModel(
    val onClearRecentSearches: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RecentSearchHeaderBinding>(
    layoutRes = R.layout.recent_search_header,
    bindingTransformation = RecentSearchHeaderBinding::bind
) {
    override fun onBind(binding: RecentSearchHeaderBinding) {
        binding.tvRecentSearchHeader.setTranslatableText(
            "search",
            "recent_search_history",
            "title"
        )
        binding.recentSearchClearAll.setTranslatableText(
            "search",
            "recent_search_history",
            "clear_all"
        )
        // Only the clear-all label gets a listener, so taps elsewhere in the header trigger
        // nothing from this model.
        binding.recentSearchClearAll.setSimpleClickListener(onClearRecentSearches.value)
    }
}
