/*
 * Gives a basket detail's title, prefixing "* " to the name when showWarningIcon is set.
 */
package com.telvinor.android.activity.basket

internal object BasketListItemDetailTitle : (BasketListItemUiModel.Product.Detail) -> CharSequence {
    override fun invoke(it: BasketListItemUiModel.Product.Detail): CharSequence =
            if (it.showWarningIcon) "* ${it.name}" else it.name
}
