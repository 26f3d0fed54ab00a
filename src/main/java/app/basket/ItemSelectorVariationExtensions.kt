package app.basket

import com.renvalio.menu.model.DisplayItemSelectorVariation

/**
 * Whether a [DisplayItemSelectorVariation] is selected or not displayable.
 */
fun DisplayItemSelectorVariation.isVariationSelectable(): Boolean =
        isSelected || !isDisplayable
