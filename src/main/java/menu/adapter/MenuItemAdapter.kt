/*
 * Shows a menu category's items: product rows, in-basket rows, and grocery grid or list rows, or
 * eight shimmering placeholder rows in their place. showingPlaceholders starts true, so
 * placeholders appear until showItems supplies a list, and showPlaceholders can switch back
 * without discarding that list. getItemViewType maps each item's class to a type number,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder picks a presenter
 * by the holder's class, so all three must agree on the numbering. Every change triggers a full
 * refresh rather than a diff.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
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

internal class MenuItemAdapter(
  private val itemBinder: CategoryItemPresenter,
  private val imageLoader: ImageLoader,
  private val groceryGridProductBinder: GroceryGridProductPresenter,
  private val groceryListProductBinder: GroceryListProductPresenter,
  private val restaurantId: String,
  private val clickListener: (DisplayItem) -> Unit,
  private val iconographyFormatFactory: IconFactory,
  private val quickAddToBasketListener: (ProductItem) -> Unit,
  private val menuOneAppQuickAddFeature: MenuQuickAddFlag,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val PLACEHOLDER_COUNT = 8
  }

  /**
   * Kept through showPlaceholders, so a later placeholder phase does not lose the list; only
   * showItems replaces it.
   */
  private var items: List<DisplayItem> = listOf()
  private var showingPlaceholders: Boolean = true

  override fun getItemCount(): Int {
    // While placeholders show, the count ignores items, so positions 0 to 7 never index into the
    // list.
    return if (showingPlaceholders) PLACEHOLDER_COUNT else items.size
  }

  override fun getItemViewType(position: Int): Int {
    return if (showingPlaceholders) {
      // Type 3 is the placeholder layout; the item types below use 1, 2, 4 and 5, leaving 0
      // unused.
      3
    } else {
      // This when is an expression with no else branch, so it must cover every DisplayItem
      // subtype; a new subtype without a case here will not compile.
      when (items[position]) {
        is DisplayCategoryProductItem -> 1
        is DisplayCategoryBasketItem -> 2
        is GroceryItem.DisplayGroceryGridProductItem -> 4
        is GroceryItem.DisplayGroceryListProductItem -> 5
      }
    }
  }

  fun showItems(items: List<DisplayItem>) {
    this.items = items
    this.showingPlaceholders = false
    // notifyDataSetChanged rebinds every row because no diff is computed between the old and new
    // lists.
    notifyDataSetChanged()
  }

  fun showPlaceholders() {
    this.showingPlaceholders = true
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when (holder) {
      is MenuItemViewHolder.ProductViewHolder -> {
        // isLastItem is true only for the final row of the whole list; with 10 items, that is
        // position 9.
        itemBinder.bindProductItem(
          data = items[position] as DisplayCategoryProductItem,
          view = holder,
          isLastItem = position == itemCount - 1,
          clickListener = clickListener,
          quickAddToBasketListener = quickAddToBasketListener as (DisplayCategoryProductItem) -> Unit,
        )
      }
      is MenuItemViewHolder.BasketProductViewHolder -> {
        // Basket rows use the category check instead, so a run of basket items ends wherever the
        // next row is not a basket item.
        itemBinder.bindBasketItem(
          data = items[position] as DisplayCategoryBasketItem,
          view = holder,
          lastInGroup = isLastInCategory(position),
          clickListener = clickListener,
        )
      }
      is MenuItemViewHolder.PlaceHolderViewHolder -> {
        holder.startShimmer()
      }
      is MenuItemViewHolder.GroceryProductViewHolder.GroceryProductGridViewHolder -> {
        groceryGridProductBinder.bindGroceryProduct(
          data = items[position] as GroceryItem.DisplayGroceryGridProductItem,
          view = holder,
          clickListener = clickListener,
          quickAddToBasketListener = quickAddToBasketListener,
        )
      }
      is MenuItemViewHolder.GroceryProductViewHolder.GroceryProductListViewHolder -> {
        groceryListProductBinder.bindItem(
          data = items[position] as GroceryItem.DisplayGroceryListProductItem,
          view = holder,
          clickListener = clickListener,
          quickAddToBasketListener = quickAddToBasketListener,
          isLastItem = position == itemCount - 1,
        )
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder =
    when (viewType) {
      1 -> MenuItemViewHolder.ProductViewHolder(
        view =
          (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(LayoutIds.item_global_product, parent, false),
        restaurantId = restaurantId,
      )
      2 -> {
        // The flag is read each time a holder is created, so the choice between the two in-basket
        // layouts follows its value at that moment; holders already created keep their layout.
        if (menuOneAppQuickAddFeature.isEnabled()) {
          MenuItemViewHolder.BasketProductViewHolder(
            view =
              (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                LayoutIds.item_global_product_in_basket_with_quantity_right,
                parent,
                false,
              ),
          )
        } else {
          MenuItemViewHolder.BasketProductViewHolder(
            view =
              (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                LayoutIds.item_global_product_in_basket_with_quantity_left,
                parent,
                false,
              ),
          )
        }
      }
      3 -> MenuItemViewHolder.PlaceHolderViewHolder(
        view =
          (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(LayoutIds.item_global_product_placeholder, parent, false),
      )
      4 -> {
        MenuItemViewHolder.GroceryProductViewHolder.GroceryProductGridViewHolder(
          view =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
              .inflate(LayoutIds.item_grocery_product_grid, parent, false),
          imageLoader = imageLoader,
          restaurantId = restaurantId,
          iconographyFormatFactory = iconographyFormatFactory,
        )
      }
      5 -> {
        MenuItemViewHolder.GroceryProductViewHolder.GroceryProductListViewHolder(
          view =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
              .inflate(LayoutIds.item_grocery_product_list, parent, false),
          imageLoader = imageLoader,
          restaurantId = restaurantId,
          iconographyFormatFactory = iconographyFormatFactory,
        )
      }
      else -> throw UnknownViewHolderException
    }

  /**
   * Returns true when position is the final item or the next item is not a
   * DisplayCategoryBasketItem. For [basket, basket, product], position 0 gives false and position
   * 1 gives true.
   */
  private fun isLastInCategory(position: Int): Boolean {
    val isLast =
      when {
        // Checked first so that items[position + 1] below is never read past the end of the list.
        position == items.size - 1 -> true
        items[position + 1] !is DisplayCategoryBasketItem -> true
        else -> false
      }

    return isLast
  }
}
