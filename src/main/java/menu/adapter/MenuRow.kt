package menu.adapter

import android.content.Intent
import app.basket.DisplayColophon
import app.basket.DisplayMenu
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayDishItem

/**
 * Each row compares only against rows of its own subclass; isSameKind matches by type alone, so
 * there is at most one identity per kind and moves between rows of one kind are reported as
 * content changes.
 */
sealed class MenuRow : MenuRowComparator {

    /**
     * Singleton rows hold no data, so matching kind also means matching content.
     */
    object PlaceholderRow : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is PlaceholderRow
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is PlaceholderRow
        }
    }

    object SpacerRow : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is SpacerRow
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is SpacerRow
        }
    }

    /**
     * Two cards match as the same row whatever their icons, and differ in content only by icon.
     */
    data class PharmacyLicenseCard(
        val icon: Int
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is PharmacyLicenseCard &&
                icon == item.icon
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is PharmacyLicenseCard
        }
    }

    data class Header(
        val intent: Intent,
        val displayMenu: DisplayMenu?
    ) : MenuRow() {
        /**
         * The intent is left out of the comparison, so a Header with a new intent but the same
         * menu counts as unchanged.
         */
        override fun isSameContent(item: MenuRow): Boolean {
            return item is Header && displayMenu == item.displayMenu
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is Header
        }
    }

    data class Category(
        val displayCategory: DisplayCategory
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is Category && displayCategory == item.displayCategory
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is Category
        }
    }

    data class ImageCategory(
        val displayCategory: DisplayCategory
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ImageCategory && displayCategory == item.displayCategory
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ImageCategory
        }
    }

    data class BasketItem(
        val displayCategoryBasketItem: DisplayCategoryBasketItem
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is BasketItem && displayCategoryBasketItem == item.displayCategoryBasketItem
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is BasketItem
        }
    }

    data class ProductItem(
        val displayCategoryProductItem: DisplayCategoryProductItem
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ProductItem && displayCategoryProductItem == item.displayCategoryProductItem
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ProductItem
        }
    }

    data class DishShowcaseContainer(
        val dishItems: List<DisplayDishItem>
    ) : MenuRow() {
        // Same content when every dish at the same position has the same id and basket quantity
        override fun isSameContent(item: MenuRow): Boolean {
            // Sizes are compared first because zip stops at the shorter list and would otherwise
            // call a longer list equal to its prefix.
            return item is DishShowcaseContainer &&
                dishItems.size == item.dishItems.size &&
                dishItems.zip(item.dishItems).all { (first, second) ->
                    first.variationId == second.variationId && first.basketQuantity == second.basketQuantity
                }
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is DishShowcaseContainer
        }

        /**
         * Only called after isSameKind matched, so the cast cannot fail. A payload is sent only
         * when the summed basket quantity changes, e.g. 2+1 against 2+2 gives a payload, while a
         * swap with equal totals gives null.
         */
        override fun getChangePayload(item: MenuRow): Any? {
            val thisQuantity = dishItems.sumOf { it.basketQuantity }
            val otherQuantity = (item as DishShowcaseContainer).dishItems.sumOf { it.basketQuantity }
            return if (thisQuantity != otherQuantity) {
                // The payload carries the new row's dishes, not this row's, so the receiver binds
                // the latest quantities.
                HeaderPayload(item.dishItems)
            } else {
                null
            }
        }
    }

    data class ColophonSection(
        val displayColophon: DisplayColophon
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ColophonSection && displayColophon == item.displayColophon
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ColophonSection
        }
    }
}
