/*
 * Placeholder row that inflates the skeleton card layout; it carries no data, so every instance
 * binds the same way and onBind leaves the views as inflated.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.CyleRexCardSkeletonBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel

internal class DishSkeletonEpoxyModel : KotlinEpoxyModel<CyleRexCardSkeletonBinding>(
    R.layout.dish_search_card_skeleton,
    CyleRexCardSkeletonBinding::bind
) {
    override fun onBind(binding: CyleRexCardSkeletonBinding) {
        // No data binding needed for skeleton
    }
}
