/*
 * Adds the loading layout as a list row, and onBind is empty because nothing in that layout
 * depends on model data.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

class PageLoadingEpoxyModel : KotlinEpoxyModel<LoadingEpoxyModelBinding>(
    R.layout.loading_epoxy_model,
    bindingTransformation = LoadingEpoxyModelBinding::bind
) {
    override fun onBind(binding: LoadingEpoxyModelBinding) {
    }
}
