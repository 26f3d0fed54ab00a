package com.telvinor.android.activity.basket

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.util.replaceWithDrawable

private const val ICON = '\uFFFC'

/** Two rows are the same item when they are the same product (by id) or the same kind of row. */
internal val basketDiffUtil = object : DiffUtil.ItemCallback<BasketListItemUiModel>() {
    override fun areItemsTheSame(oldItem: BasketListItemUiModel, newItem: BasketListItemUiModel) =
        if (oldItem is BasketListItemUiModel.Product && newItem is BasketListItemUiModel.Product) oldItem.id == newItem.id
        else oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: BasketListItemUiModel, newItem: BasketListItemUiModel) = oldItem == newItem
}

/** The product's size and choices, comma separated; a choice excluded from the minimum follows [warningIcon]. */
internal fun List<BasketListItemUiModel.Product.Detail>.toSpannableString(warningIcon: Drawable): SpannableString =
    joinToString(", ") { if (it.showWarningIcon) "$ICON ${it.name}" else it.name }.replaceWithDrawable(ICON, warningIcon)
