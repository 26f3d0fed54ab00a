/*
 * Plain no-results row showing the caller's text in one text view; as a data class, it is equal to
 * any other instance with the same text.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.NoResultsEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

internal data class NoResultsEpoxyModel(
    val text: String,
) : KotlinEpoxyModel<NoResultsEpoxyModelBinding>(R.layout.no_results_epoxy_model, NoResultsEpoxyModelBinding::bind) {

    override fun onBind(binding: NoResultsEpoxyModelBinding) {
        binding.tvNoResultsText.text = text
    }
}
