/*
 * Error row showing a message and an action button whose tap runs the retry callback; both texts
 * arrive as constructor values, so the caller supplies any localisation.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.ErrorEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class ErrorEpoxyModel(
    val errorText: String,
    val buttonText: String,
    val onRetry: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<ErrorEpoxyModelBinding>(R.layout.error_epoxy_model, ErrorEpoxyModelBinding::bind) {

    override fun onBind(binding: ErrorEpoxyModelBinding) {
        binding.let {
            it.tvErrorText.text = errorText
            it.tvActionButton.text = buttonText
            // Set on each bind, so a recycled row never keeps an earlier model's retry action.
            it.tvActionButton.setSimpleClickListener(onRetry.value)
        }
    }
}
