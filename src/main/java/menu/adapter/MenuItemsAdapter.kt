/*
 * Feeds a RecyclerView with menu rows: category products, products already in the basket, grocery
 * grid and list products, or a fixed block of shimmering placeholders. setItems and
 * showPlaceholders switch between these two modes by changing the shared items list and
 * showingPlaceholders flag, then forcing a full refresh. For each position, getItemViewType picks
 * one of five type constants. onCreateViewHolder turns that type into an inflated layout and the
 * matching MenuItemViewHolder subclass. onBindViewHolder then passes the holder, its item and the
 * click and quick-add callbacks to the presenter for that kind of row.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.binding.CategoryItemPresenter
import app.menu.binding.GroceryGridProductPresenter
import app.menu.binding.GroceryListProductPresenter
import app.menu.flags.MenuQuickAddFlag
import app.resources13.LayoutIds
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.GroceryItem
import com.renvalio.menu.model.ProductItem
import com.renvalio.menu.ui.adapter.UnknownViewHolderException
import menu.viewholder.MenuItemViewHolder

/**
 * restaurantId, imageLoader and iconographyFormatFactory are used only when holders are built, and
 * gridLayoutEnabled and the quick-add flag only choose layouts, while the presenters and both
 * callbacks are used on every bind.
 */
internal class MenuItemsAdapter(
    private val itemBinder: CategoryItemPresenter,
    private val imageLoader: ImageLoader,
    private val groceryGridProductBinder: GroceryGridProductPresenter,
    private val groceryListProductBinder: GroceryListProductPresenter,
    private val restaurantId: String,
    private val clickListener: (DisplayItem) -> Unit,
    private val gridLayoutEnabled: Boolean,
    private val iconographyFormatFactory: IconFactory,
    private val quickAddToBasketListener: (ProductItem) -> Unit,
    private val menuOneAppQuickAddFeature: MenuQuickAddFlag,
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    /**
     * Holds the rows from the last setItems call; showPlaceholders leaves it in place, so only a
     * later setItems replaces it.
     */
    private var items = listOf<DisplayItem>()
    /**
     * While true, the adapter reports placeholderCount placeholder rows and never reads items;
     * only setItems turns it off.
     */
    private var showingPlaceholders = false

    /**
     * Example: for items [basket, basket, product], position 0 gives false because the next row is
     * a basket item, and position 1 gives true; the size check comes first so the last index never
     * reads past the end.
     */
    private fun isLastInGroup(position: Int): Boolean = position == items.size - 1 || items[position + 1] !is DisplayCategoryBasketItem

    override fun getItemCount(): Int = if (showingPlaceholders) placeholderCount else items.size

    /**
     * The placeholder test must come first: items may be shorter than placeholderCount, or empty
     * before the first load, so indexing it would fail.
     */
    override fun getItemViewType(position: Int): Int = when {
        showingPlaceholders -> TYPE_PLACE_HOLDER
        items[position] is DisplayCategoryProductItem -> TYPE_PRODUCT
        items[position] is DisplayCategoryBasketItem -> TYPE_BASKET
        items[position] is GroceryItem.DisplayGroceryGridProductItem -> TYPE_GROCERY_GRID_PRODUCT
        items[position] is GroceryItem.DisplayGroceryListProductItem -> TYPE_GROCERY_LIST_PRODUCT
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        when (holder) {
            is MenuItemViewHolder.ProductViewHolder -> {
                val item = items[position] as DisplayCategoryProductItem
                // This flag means last in the whole adapter; the grocery list branch uses the same
                // test, basket rows use isLastInGroup, and grid rows get no flag.
                val isLast = position == itemCount - 1
                itemBinder.bindProductItem(
                    item,
                    holder,
                    isLast,
                    clickListener,
                    quickAddToBasketListener as (DisplayCategoryProductItem) -> Unit
                )
            }

            is MenuItemViewHolder.BasketProductViewHolder -> itemBinder.bindBasketItem(
                items[position] as DisplayCategoryBasketItem,
                holder,
                isLastInGroup(position),
                clickListener
            )

            is MenuItemViewHolder.PlaceHolderViewHolder -> holder.startShimmer()
            is MenuItemViewHolder.GroceryProductViewHolder.GroceryProductGridViewHolder ->
                groceryGridProductBinder.bindGroceryProduct(
                    items[position] as GroceryItem.DisplayGroceryGridProductItem,
                    holder,
                    clickListener,
                    quickAddToBasketListener)

            is MenuItemViewHolder.GroceryProductViewHolder.GroceryProductListViewHolder ->
                groceryListProductBinder.bindItem(
                    items[position] as GroceryItem.DisplayGroceryListProductItem,
                    holder,
                    clickListener,
                    quickAddToBasketListener,
                    position == (itemCount - 1))
        }
    }

    /**
     * Each viewType comes from getItemViewType, so every constant returned there needs a branch
     * here or creation throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return when (viewType) {
            TYPE_PRODUCT -> {
                val view = parent.inflate(LayoutIds.item_global_product)
                MenuItemViewHolder.ProductViewHolder(view, restaurantId)
            }
            TYPE_BASKET -> {
                // With the quick-add flag on, basket rows show the quantity on the right,
                // otherwise on the left.
                val view = when {
                    menuOneAppQuickAddFeature.isEnabled() ->
                        parent.inflate(LayoutIds.item_global_product_in_basket_with_quantity_right)
                    else -> parent.inflate(LayoutIds.item_global_product_in_basket_with_quantity_left)
                }
                MenuItemViewHolder.BasketProductViewHolder(view)
            }
            TYPE_PLACE_HOLDER -> {
                // Placeholder shape follows gridLayoutEnabled, so the shimmer matches the real
                // rows that replace it.
                val layoutId = if (gridLayoutEnabled) {
                    LayoutIds.item_menu_grid_search_placeholder
                } else {
                    LayoutIds.item_menu_search_placeholder
                }
                val view = parent.inflate(layoutId)
                MenuItemViewHolder.PlaceHolderViewHolder(view)
            }
            TYPE_GROCERY_GRID_PRODUCT -> {
                val view = parent.inflate(LayoutIds.item_grocery_product_grid)
                MenuItemViewHolder.GroceryProductViewHolder.GroceryProductGridViewHolder(
                    view, imageLoader, restaurantId, iconographyFormatFactory)
            }
            TYPE_GROCERY_LIST_PRODUCT -> {
                val view = parent.inflate(LayoutIds.item_grocery_product_list)
                MenuItemViewHolder.GroceryProductViewHolder.GroceryProductListViewHolder(
                    view, imageLoader, restaurantId, iconographyFormatFactory)
            }
            else -> throw UnknownViewHolderException
        }
    }

    /**
     * Replaces items and leaves placeholder mode; notifyDataSetChanged rebinds every visible row
     * with no diffing.
     */
    fun setItems(items: List<DisplayItem>) {
        this.items = items
        showingPlaceholders = false
        notifyDataSetChanged()
    }

    /**
     * Shows placeholderCount shimmer rows without touching items.
     */
    fun showPlaceholders() {
        showingPlaceholders = true
        notifyDataSetChanged()
    }

    /**
     * The type ids only need to be distinct from each other; placeholderCount fixes how many
     * shimmer rows appear.
     */
    companion object {
        private const val TYPE_PRODUCT = 1
        private const val TYPE_BASKET = 2
        private const val TYPE_PLACE_HOLDER = 3
        private const val TYPE_GROCERY_GRID_PRODUCT = 4
        private const val TYPE_GROCERY_LIST_PRODUCT = 5
        private const val placeholderCount = 8
    }
}

/**
 * The parent is passed so the layout params resolve against it, but attachToRoot is false because
 * RecyclerView adds the view itself.
 */
private fun ViewGroup.inflate(layoutId: Int): View {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    return inflater.inflate(layoutId, this, false) as View
}
