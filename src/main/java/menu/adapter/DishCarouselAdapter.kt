/*
 * Shows dish items through a diffing ListAdapter, or a fixed run of shimmering placeholder rows
 * while showPlaceHolderItems is set. The flag drives getItemCount and getItemViewType, which
 * decide whether onCreateViewHolder inflates a dish row (type 0) or a placeholder row (type 1).
 * showDishes is the only path from placeholders to real content: it clears the flag and passes the
 * list to submitList, whose diff uses DishDiffCallback. DishBinder fills each dish row with the
 * item, its position and both listeners.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.carousel.tracking.CarouselImpressionTracker
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.binding.DishBinder
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle
import app.resources13.LayoutIds

import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.ui.adapter.UnknownViewHolderException

import menu.viewholder.MenuViewHolder

internal class DishCarouselAdapter(
  private val dishBinder: DishBinder,
  private val imageLoader: ImageLoader,
  private val carouselTracker: CarouselImpressionTracker,
  private var showPlaceHolderItems: Boolean = false,
  private val clickListener: (DisplayDishItem, Int) -> Unit,
  private val addToBasketListener: (DisplayDishItem) -> Unit,
  menuOneAppQuickAddHighlightsFeature: MenuOneAppQuickAddHighlightsToggle,
  private val iconographyFormatFactory: IconFactory,
) : ListAdapter<DisplayDishItem, RecyclerView.ViewHolder>(DishDiffCallback()) {

  companion object {
    const val PLACEHOLDER_COUNT = 8
  }

  /**
   * Chosen once when the adapter is built, so a later change to the highlights toggle has no
   * effect on rows this adapter creates.
   */
  private val layoutResId =
    if (menuOneAppQuickAddHighlightsFeature.isEnabled()) {
      LayoutIds.item_dish_showcase_highlights
    } else {
      LayoutIds.item_dish_showcase
    }

  override fun getItemCount(): Int {
    // While placeholders are on, the count is always 8, whatever list was submitted.
    return if (showPlaceHolderItems) PLACEHOLDER_COUNT else super.getItemCount()
  }

  override fun getItemViewType(position: Int): Int {
    // Every position gets the same type: 1 selects the placeholder branch in onCreateViewHolder,
    // and 0 selects the dish branch.
    return if (showPlaceHolderItems) 1 else 0
  }

  fun showDishes(items: List<DisplayDishItem>) {
    // Cleared before submitList so counts and view types refer to the real list once diffing
    // results arrive; the placeholder rows are reported removed first.
    if (showPlaceHolderItems) notifyItemRangeRemoved(0, PLACEHOLDER_COUNT)
    this.showPlaceHolderItems = false
    this.submitList(items)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when (holder) {
      is MenuViewHolder.DishViewHolder -> {
        // getItem reads the submitted list, so positions here index that list directly.
        val dishItem = getItem(position)

        dishBinder.bind(
          dishItem,
          position,
          holder,
          clickListener,
          addToBasketListener,
        )
      }

      is MenuViewHolder.DishPlaceHolderViewHolder -> holder.startShimmer()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      0 ->
        MenuViewHolder.DishViewHolder(
          view =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
              .inflate(layoutResId, parent, false),
          imageLoader = imageLoader,
          tracker = carouselTracker,
          iconographyFormatFactory = iconographyFormatFactory,
        )

      1 ->
        MenuViewHolder.DishPlaceHolderViewHolder(
          view =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
              .inflate(LayoutIds.item_dish_showcase_placeholder, parent, false),
        )

      else -> throw UnknownViewHolderException
    }
  }
}
