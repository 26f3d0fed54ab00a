/*
 * Binds one recent-search row: the stored text is shown, a tap runs the click callback and a long
 * press runs the long-press callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.RecentSearchEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class RecentSearchEpoxyModel(
    val recentSearchUiModel: RecentSearchUiModel,
    val onClick: NoHashCallback<() -> Unit>,
    val onLongPress: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<RecentSearchEpoxyModelBinding>(
    layoutRes = R.layout.recent_search_epoxy_model,
    bindingTransformation = RecentSearchEpoxyModelBinding::bind
) {
    override fun onBind(binding: RecentSearchEpoxyModelBinding) {
        binding.tvRecentSearch.text = recentSearchUiModel.text
        binding.root.setSimpleClickListener(onClick.value)
        binding.root.setOnLongClickListener {
            onLongPress.value()
            // Returning true marks the long press as handled, so the view does not also fire its
            // click listener when the finger lifts.
            true
        }
    }
}
