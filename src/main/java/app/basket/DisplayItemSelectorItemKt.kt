/*
 * True when any variation is selected or not displayable; an empty list gives false.
 */
package app.basket

internal fun DisplayItemSelectorItem.hasAvailableVariations(): Boolean {
    return variations.any { it.isSelected || !it.isDisplayable }
}
