/*
 * Row that inflates the loading indicator layout; it carries no data or callbacks, so onBind has
 * nothing to set and the layout shows as inflated.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

internal class LoadingEpoxyModel : KotlinEpoxyModel<LoadingEpoxyModelBinding>(
    R.layout.loading_epoxy_model,
    LoadingEpoxyModelBinding::bind
) {
    override fun onBind(binding: LoadingEpoxyModelBinding) {
        // No data binding needed for loading indicator
    }
}
