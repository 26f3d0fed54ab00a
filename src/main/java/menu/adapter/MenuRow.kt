/*
 * Each row of a menu list is one variant of a sealed type, and each variant answers two questions
 * about another row: whether it is the same kind and whether it has the same content. Same kind is
 * decided by variant type alone. Same content compares the fields the row carries. For dish
 * showcases, only dish ids and basket quantities are compared. Only DishShowcaseRow overrides the
 * change payload, and it returns one only when the total basket quantity differs.
 */
package menu.adapter

import android.content.Intent
import app.basket.DisplayColophon
import app.basket.DisplayMenu
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayDishItem

/**
 * Every variant must implement both comparisons; the change payload falls back to the interface
 * default of null unless overridden.
 */
sealed class MenuRow : MenuRowComparator {

    /**
     * Being a singleton, this row matches in kind and content only another PlaceholderRow;
     * SpacerRow below behaves the same way.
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

    data class PharmacyLicenseRow(
        val icon: Int
    ) : MenuRow() {
        /**
         * Two license rows are the same kind whatever their icons, but the same content only when
         * the icon values are equal.
         */
        override fun isSameContent(item: MenuRow): Boolean {
            return item is PharmacyLicenseRow &&
                icon == item.icon
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is PharmacyLicenseRow
        }
    }

    data class HeaderRow(
        val intent: Intent,
        val displayMenu: DisplayMenu?
    ) : MenuRow() {
        /**
         * The intent is not compared, so two headers with different intents but equal displayMenu
         * values count as the same content.
         */
        override fun isSameContent(item: MenuRow): Boolean {
            return item is HeaderRow && displayMenu == item.displayMenu
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is HeaderRow
        }
    }

    data class CategoryRow(
        val category: DisplayCategory
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is CategoryRow && category == item.category
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is CategoryRow
        }
    }

    data class ImageCategoryRow(
        val category: DisplayCategory
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ImageCategoryRow && category == item.category
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ImageCategoryRow
        }
    }

    data class BasketItemRow(
        val basketItem: DisplayCategoryBasketItem
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is BasketItemRow && basketItem == item.basketItem
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is BasketItemRow
        }
    }

    data class ProductItemRow(
        val productItem: DisplayCategoryProductItem
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ProductItemRow && productItem == item.productItem
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ProductItemRow
        }
    }

    data class DishShowcaseRow(
        val dishItems: List<DisplayDishItem>
    ) : MenuRow() {
        // Same content when every dish at the same position has the same id and basket quantity
        override fun isSameContent(item: MenuRow): Boolean {
            // The size check comes first because zip stops at the shorter list; for example [A×1,
            // B×2] against [A×1, B×3] fails on B's quantity.
            return item is DishShowcaseRow &&
                dishItems.size == item.dishItems.size &&
                dishItems.zip(item.dishItems).all { (first, second) ->
                    first.variationId == second.variationId && first.basketQuantity == second.basketQuantity
                }
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is DishShowcaseRow
        }

        /**
         * The cast expects a DishShowcaseRow and throws ClassCastException for any other row.
         * Totals 1+2=3 against 1+3=4 yield a payload holding the other row's dishes. Totals 2+1
         * against 1+2 are equal, so this returns null.
         */
        override fun getChangePayload(item: MenuRow): Any? {
            val thisQuantity = dishItems.sumOf { it.basketQuantity }
            val otherQuantity = (item as DishShowcaseRow).dishItems.sumOf { it.basketQuantity }
            return if (thisQuantity != otherQuantity) {
                HeaderPayload(item.dishItems)
            } else {
                null
            }
        }
    }

    data class ColophonRow(
        val colophon: DisplayColophon
    ) : MenuRow() {
        override fun isSameContent(item: MenuRow): Boolean {
            return item is ColophonRow && colophon == item.colophon
        }

        override fun isSameKind(item: MenuRow): Boolean {
            return item is ColophonRow
        }
    }
}
