package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback

/**
 * An EpoxyModel that displays a message to the user that they need to have Internet connection to
 * use the feature they used.
 * @param tryAgainListener is an action that will be invoked when a user has pressed the
 * Try Again button.
 */
data class UserOfflineEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>): KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    /**
     * Same empty-state layout as UnknownErrorEpoxyModel, with the offline icon and the shared
     * connection-problem texts.
     */
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.run {
            setIcon(R.drawable.ic_offline)
            setTitle(TextProvider.get("takeaway", "dialog", "connection_problem_title"))
            setMessage(TextProvider.get("takeaway", "dialog", "connection_problem_message"))
            setButtonText(TextProvider.get("takeaway", "general", "try_again_button"))
            // The lambda reads tryAgainListener when tapped, so the current action runs even on a
            // recycled view.
            setOnButtonClickListener({ tryAgainListener.value() })
        }
    }
}
