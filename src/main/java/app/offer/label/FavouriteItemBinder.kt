/*
 * Fills one favourite-item row: a quantity-and-name title with calories and deposit info, an
 * optional description, and price and checkbox state. For complex items the description joins the
 * variation, modifier and deal-variation texts. Each of these texts puts the formatter's product
 * details in parentheses after the name when the formatter returns any.
 */
package app.offer.label

import javax.inject.Inject
import android.content.res.Resources
import app.basket.DisplayFavouriteDealVariation
import app.basket.DisplayFavouriteItem
import app.basket.DisplayFavouriteModifier
import app.basket.DisplayFavouriteVariation
import app.format.MoneyFormatter
import menu.format.InfoType
import menu.format.ProductInfoFormatter
import menu.viewholder.FavouriteItemViewHolder

class FavouriteItemBinder @Inject constructor(private val moneyFormatter: MoneyFormatter, val initialProductInfoFormatter: ProductInfoFormatter) {
    fun bindItem(displayFavouriteItem: DisplayFavouriteItem, position: Int, viewHolder: FavouriteItemViewHolder, resources: Resources, onSelectionChangedListener: (Int) -> Unit) {
        // The title's extra info is limited to calories/servings and deposit; the descriptions
        // below call the formatter without that list.
        val initialProductInformationDetails = initialProductInfoFormatter.formatProductInfo(
            displayFavouriteItem.initialProductInformation,
            displayFavouriteItem.caloriesAndServings,
            resources,
            listOf(InfoType.CaloriesAndServings, InfoType.Deposit)
        )
        viewHolder.setTitleAndCalories(describeQuantity(displayFavouriteItem), initialProductInformationDetails)
        // Only complex items get a description; others have it hidden.
        if (displayFavouriteItem.isComplex) {
            viewHolder.showDescription(describeItemDetails(displayFavouriteItem, resources))
        } else {
            viewHolder.hideDescription()
        }
        // Both branches set availability, price, check state and click listener, so the result
        // does not depend on what the holder showed before. An offline item shows no price, is
        // unchecked and ignores checkbox clicks.
        if (displayFavouriteItem.isOffline) {
            viewHolder.setUnavailable()
            viewHolder.setPrice("")
            viewHolder.setChecked(false)
            viewHolder.clearCheckboxClickListener()
        } else {
            viewHolder.setAvailable()
            viewHolder.setPrice(moneyFormatter.format2(displayFavouriteItem.price, true))
            viewHolder.setChecked(displayFavouriteItem.isSelected)
            viewHolder.setCheckboxClickListener(position, onSelectionChangedListener)
        }
    }

    /**
     * Example: quantity 2 and name Soup give a title starting with "2 x Soup".
     */
    private fun describeQuantity(displayFavouriteItem: DisplayFavouriteItem) = "${displayFavouriteItem.quantity} x ${displayFavouriteItem.name} ${""}"

    private fun describeItemDetails(item: DisplayFavouriteItem, resources: Resources): String {
        val modifierDescription = describeModifiers(item.modifiers, resources)
        val dealVariationsDescription = describeDealVariations(item.dealVariations, resources)
        // Empty parts are dropped before joining, so a plain variation with no modifiers or deals
        // gives just the variation text, with no stray commas.
        val parts = listOf(describeVariation(item.variation, resources), modifierDescription, dealVariationsDescription)
        return parts.filter { it.isNotEmpty() }.joinToString(separator = ", ")
    }

    private fun describeVariation(variation: DisplayFavouriteVariation, resources: Resources): String {
        val productDetails = initialProductInfoFormatter.formatProductInfo(variation.initialProductInformation, variation.caloriesAndServings, resources)
        // Details are added only when the variation has a name; an empty name returns an empty
        // string even if details exist.
        return when {
            variation.name.isNotEmpty() && productDetails.isNotEmpty() -> "${variation.name} ($productDetails)"
            else -> variation.name
        }
    }

    private fun describeModifiers(modifiers: List<DisplayFavouriteModifier>, resources: Resources) = modifiers.joinToString(separator = ", ") { modifier ->
        val productDetails = initialProductInfoFormatter.formatProductInfo(modifier.initialProductInformation, modifier.caloriesAndServings, resources)
        if (productDetails.isNotEmpty()) "${modifier.name} ($productDetails)" else modifier.name
    }

    private fun describeDealVariations(dealVariations: List<DisplayFavouriteDealVariation>, resources: Resources): String =
        dealVariations.joinToString(separator = ", ") { dealVariation ->
            val productDetails = initialProductInfoFormatter.formatProductInfo(dealVariation.initialProductInformation, dealVariation.caloriesAndServings, resources)
            val name = if (productDetails.isNotEmpty()) "${dealVariation.name} ($productDetails)" else dealVariation.name
            "$name ${describeModifiers(dealVariation.modifiers, resources)}"
        }
}
