/*
 * Holds one basket row's display values and lets a list adapter compare rows by data-class
 * equality over every constructor field.
 */
package app.basket

import app.basket2.BasketDealGroup
import app.basket2.BasketModifierGroup
import app.basket.ItemSubstitutionPreference
import menu.adapter.BasketListItem

data class DisplayBasketItem(
    val productId: String,
    val basketProductIds: List<String>,
    val categoryId: String,
    val name: String,
    val details: List<DisplayBasketItemDetail>,
    val detailsExpanded: Boolean,
    val totalPrice: Double,
    val quantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val modifierGroups: List<BasketModifierGroup>,
    val dealGroups: List<BasketDealGroup>,
    val offers: List<ItemDiscount> = emptyList(),
    val isLastItem: Boolean = false,
    val isAgeRestricted: Boolean = false,
    val substitutionPreference: ItemSubstitutionPreference,
    val supportItemLevelNotes: Boolean,
    val customerNotes: String?
) : BasketListItem {

    /**
     * Identity uses full equality, so changing any field, such as quantity or detailsExpanded,
     * makes a different item, never the same item with changed content.
     */
    override fun isSameItem(item: BasketListItem): Boolean = this == item

    override fun isContentSame(item: BasketListItem): Boolean = this == item
}
