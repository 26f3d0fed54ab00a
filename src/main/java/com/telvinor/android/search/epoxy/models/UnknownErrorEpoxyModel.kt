package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

/**
 * An EpoxyModel that displays a message to the user when an internal error occurs.
 * @param tryAgainListener is an action that will be invoked when a user has pressed the Try Again button.
 */
data class UnknownErrorEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>): KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    /**
     * Shares the empty-state layout with UserOfflineEpoxyModel; only the icon, texts and listener
     * differ.
     */
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.run {
            setIcon(R.drawable.error)
            setTitle(TextProvider.get("search", "internal_error", "title"))
            setMessage(TextProvider.get("search", "internal_error", "description"))
            setButtonText(TextProvider.get("search", "internal_error", "CTA"))
            // The lambda reads tryAgainListener when tapped, so the action bound last is the one
            // that runs.
            setOnButtonClickListener({ tryAgainListener.value() })
        }
    }
}
