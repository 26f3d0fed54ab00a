/*
 * Shows one dish search result on a card and makes the whole row clickable; the base model is
 * given the layout and bind function, and it calls onBind with the binding.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.DishEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

internal data class DishEpoxyModel(
    val dish: DishUiModel,
    val onClick: NoHashCallback<() -> Unit>,
) : KotlinEpoxyModel<DishEpoxyModelBinding>(R.layout.dish_epoxy_model, DishEpoxyModelBinding::bind) {

    override fun onBind(binding: DishEpoxyModelBinding) {
        with(binding.dishCard) {
            dishImage = dish.logoUrl
            dishName = dish.dishName
            price = dish.price
            rating = dish.restaurantRating
            totalRatings = dish.restaurantTotalRatings
            restaurantName = dish.restaurantName
            // Clears first so a recycled card drops info rows left over from an earlier dish; an
            // empty additionalInfo list leaves the card with none.
            clearAdditionalInfo()
            dish.additionalInfo.forEach {
                setAdditionalInfo(it.index, it.text, it.iconRes, it.redColor)
            }
        }

        binding.root.setSimpleClickListener(onClick.value)
    }
}
