/*
 * Shows a header row followed by favourite items, held in one list of EditBasketState values with
 * the header always at index 0. setFavourites rebuilds that list and refreshes the whole view.
 * View types and stable ids come from each entry's class and position. FavouriteItemBinder binds
 * item rows using their index among the favourites alone, and the header row receives only the
 * checkbox selection listener.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import app.basket.DisplayFavouriteItem
import app.basket.EditBasketReady
import app.basket.EditBasketState
import app.offer.label.FavouriteItemBinder
import app.resources13.LayoutIds

import com.renvalio.menu.ui.adapter.UnknownViewHolderException

import menu.viewholder.FavouriteItemViewHolder
import menu.viewholder.FavouriteTitleViewHolder

class FavouritesAdapter internal constructor(
  private val favouritesViewBinder: FavouriteItemBinder,
  private val itemClickListener: (Int) -> Unit,
  private val checkboxSelectionClickListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val PLACEHOLDER_COUNT = 8
  }

  private val favourites = ArrayList<EditBasketState>()

  init {
    // Stable ids, supplied by getItemId, let RecyclerView keep item views matched to their items
    // across the full refresh in setFavourites.
    setHasStableIds(true)
  }

  override fun getItemCount(): Int {
    return favourites.size
  }

  override fun getItemId(position: Int): Long {
    return when (position) {
      // The header at position 0 gets id 0. Every other position is cast to DisplayFavouriteItem,
      // which holds because setFavourites adds only those after the header.
      0 -> 0
      else -> (favourites[position] as DisplayFavouriteItem).stableId
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when has no else branch, so it must cover both EditBasketState cases; 0 and 1 must
    // match the branches in onCreateViewHolder.
    return when (favourites[position]) {
      is DisplayFavouriteItem -> 0
      is EditBasketReady -> 1
    }
  }

  fun setFavourites(displayFavouriteItems: List<DisplayFavouriteItem>) {
    favourites.clear()
    // The first row is always the header row
    favourites.add(EditBasketReady)
    favourites.addAll(displayFavouriteItems)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when (holder) {
      is FavouriteItemViewHolder -> {
        val item = favourites[position] as DisplayFavouriteItem
        val resources = holder.itemView.resources

        // position - 1 removes the header offset, so the row at adapter position 3 is favourite
        // index 2.
        favouritesViewBinder.bindItem(
          item,
          position - 1,
          holder,
          resources,
          itemClickListener,
        )
      }

      is FavouriteTitleViewHolder -> holder.bind(checkboxSelectionClickListener)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      0 ->
        FavouriteItemViewHolder(
          (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(LayoutIds.item_favourite, parent, false),
        )

      1 ->
        FavouriteTitleViewHolder(
          compose = ComposeView(parent.context),
        )

      else -> throw UnknownViewHolderException
    }
  }
}
