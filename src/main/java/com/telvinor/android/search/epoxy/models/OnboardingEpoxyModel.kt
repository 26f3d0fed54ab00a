/*
 * Shows the onboarding prompt in the same empty-state layout as the no-results row, with the
 * search icon, a title and a description, and holds no data of its own.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.R as UiR

class OnboardingEpoxyModel : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    layoutRes = R.layout.empty_state_epoxy_model,
    bindingTransformation = EmptyStateEpoxyModelBinding::bind
) {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        with(binding.root) {
            setIcon(UiR.drawable.ic_emptystate_search)
            setTitle("search", "onboarding", "title")

            setMessage(
                "search",
                "onboarding",
                "description"
            )

            // Null is passed instead of text, and unlike the no-results model no button click
            // listener is attached here.
            setButtonText(
                text = null
            )
        }
    }
}
