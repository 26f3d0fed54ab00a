package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.SearchOnboardingEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

/**
 * An EpoxyModel that displays the search onboarding view.<br>
 * It doesn't take any arguments.
 */
class SearchOnboardingEpoxyModel : KotlinEpoxyModel<SearchOnboardingEpoxyModelBinding>(R.layout.search_onboarding_epoxy_model, SearchOnboardingEpoxyModelBinding::bind) {

    /**
     * The layout is static; nothing is bound, so every instance renders the same.
     */
    override fun onBind(binding: SearchOnboardingEpoxyModelBinding) {
    }
}
