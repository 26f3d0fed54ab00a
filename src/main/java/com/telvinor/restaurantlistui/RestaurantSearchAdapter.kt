/*
 * Shows restaurant search results in a RecyclerView through a ListAdapter, binding restaurants to
 * compact cards and section headers to title rows. It also tells a sticky-header decoration to
 * draw the last section header of the list. submitList records the positions of the first closed
 * restaurant and the last header, then passes the list to ListAdapter, which diffs it with the
 * diffUtil callback below. Layout resource ids double as view types.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.CompactRestaurantCard

class RestaurantSearchAdapter(
    private val onClick: (Int, RestaurantListCard.Restaurant) -> Unit,
) : ListAdapter<RestaurantListCard, RestaurantSearchViewHolder>(diffUtil), HeaderItemDecoration.SectionCallback {

    private var hasClosedRestaurants = false
    private var hasSeenClosedRestaurant = false
    private var firstClosedRestaurantPosition = -1
    /**
     * Index of the last section header, or -1 when there is none; unlike RestaurantAdapter, a
     * single header at index 0 is kept.
     */
    private var closedHeaderPosition = -1

    private var clickable: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSearchViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        return RestaurantSearchViewHolder(view)
    }

    override fun onBindViewHolder(holderSearch: RestaurantSearchViewHolder, position: Int) {
        // Skeletons, skeleton headers and the banner fall through to the else branch and bind
        // nothing.
        when (val item = getItem(position)) {
            is RestaurantListCard.Restaurant -> {
                val card = holderSearch.itemView.findViewById<CompactRestaurantCard>(R.id.restaurantSearchCard)
                card
                    .bindRestaurant(item)
                card
                    .setOnClickListener {
                        // Position is read at click time, so it follows list changes made
                        // without rebinding.
                        val currentPosition = holderSearch.bindingAdapterPosition
                        if (clickable && currentPosition != RecyclerView.NO_POSITION) onClick(currentPosition, item)
                    }
            }
            is RestaurantListCard.SectionHeader -> {
                (holderSearch.itemView as LinearLayout).findViewById<TextView>(R.id.sectionHeaderTitle).text =
                    item.title
            }
            else -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RestaurantListCard.Skeleton -> R.layout.row_restaurant_search_skeleton
            is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
            is RestaurantListCard.Restaurant -> R.layout.row_restaurant_search
            is RestaurantListCard.SectionHeader -> R.layout.row_section_header
            // The groceries banner maps to the row_empty layout, and onBindViewHolder leaves it
            // unbound.
            RestaurantListCard.GroceriesBanner -> R.layout.row_empty
        }
    }

    override fun submitList(list: List<RestaurantListCard>?) {
        list?.let {
            resetHeaderData(it)
        }
        super.submitList(list)
    }

    override fun shouldShowStickyHeader(position: Int): Boolean {
        // Example: with the header at 4 and 20 items, positions 4 to 19 show the sticky header.
        return isValidPosition(position) && isValidPosition(closedHeaderPosition) && position >= closedHeaderPosition
    }

    private fun isValidPosition(position: Int) = position < itemCount && position != -1

    /**
     * Empty string when the item at closedHeaderPosition is not a section header.
     */
    override fun getHeaderTitle() = (getItem(closedHeaderPosition) as? RestaurantListCard.SectionHeader)?.title ?: ""

    private fun resetHeaderData(list: List<RestaurantListCard>) {
        firstClosedRestaurantPosition = list
            .indexOfFirst {
                it is RestaurantListCard.Restaurant && it.isClosed
            }

        closedHeaderPosition = list.indexOfLast {
            it is RestaurantListCard.SectionHeader
        }

        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }
}

val diffUtil = object : DiffUtil.ItemCallback<RestaurantListCard>() {

    // Any two non-restaurant cards count as the same item, since both sides become null, and a
    // restaurant matches another restaurant with the same id. An old Skeleton matches anything, so
    // a skeleton replaced by a restaurant is treated as a changed row rather than a removal and an
    // insertion.
    override fun areItemsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean =
        (oldItem as? RestaurantListCard.Restaurant)?.id == (newItem as? RestaurantListCard.Restaurant)?.id ||
            oldItem is RestaurantListCard.Skeleton

    // Compares the cards with equals; any difference is reported as a content change for that row.
    override fun areContentsTheSame(oldItem: RestaurantListCard, newItem: RestaurantListCard): Boolean = oldItem == newItem
}
