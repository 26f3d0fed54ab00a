/*
 * Shows a restaurant list in a RecyclerView, with restaurants, section headers, a groceries banner
 * and skeleton rows, and tells a sticky-header decoration when to draw the last section header.
 * Lists enter through submitList, which first scans the new list for the first closed restaurant
 * and the last section header, then hands it to an AsyncListDiffer. Binding, view types and counts
 * all read the differ's current list. Each row's view type is its layout resource, so
 * onCreateViewHolder inflates it directly.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.util.HeaderItemDecoration
import com.telvinor.android.ui.widget.RestaurantCard

class RestaurantAdapter(
    private val onClick: (Int, RestaurantListCard.Restaurant) -> Unit,
    private val onGroceriesBannerClick: () -> Unit,
    private val onGroceriesBannerDismiss: () -> Unit,
) : RecyclerView.Adapter<RestaurantViewHolder>(),
    HeaderItemDecoration.SectionCallback {

    private var hasClosedRestaurants = false
    private var hasSeenClosedRestaurant = false
    /**
     * Index of the first closed restaurant in the last submitted list, or -1 if there is none;
     * hasSeenClosedRestaurant compares it with the last visible position.
     */
    private var firstClosedRestaurantPosition = -1
    /**
     * Index of the last section header, or -1 when there is none or it is the first item;
     * positions from here on get the sticky header.
     */
    private var closedHeaderPosition = -1

    /**
     * When false, restaurant taps are dropped; it is read at click time, so changing it needs no
     * rebind.
     */
    var clickable: Boolean = true

    private val differ = AsyncListDiffer(this, diffUtilRestaurant)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        return RestaurantViewHolder(view)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        when (val card = differ.currentList[position]) {
            is RestaurantListCard.GroceriesBanner -> {
                val groceriesBanner = holder.itemView.findViewById<ConstraintLayout>(R.id.groceriesBanner)
                val title = holder.itemView.findViewById<TextView>(R.id.groceriesBannerTitle)
                val description = holder.itemView.findViewById<TextView>(R.id.groceriesBannerDescription)
                val closeButton = holder.itemView.findViewById<ImageView>(R.id.btnClose)

                // A tap anywhere on the banner counts as a click, while the close button reports a
                // dismissal instead.
                groceriesBanner.setOnClickListener {
                    onGroceriesBannerClick()
                }
                closeButton.setOnClickListener {
                    onGroceriesBannerDismiss()
                }
            }
            is RestaurantListCard.Restaurant -> {
                val restaurantCard = holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard)
                restaurantCard.tag = card.name
                restaurantCard
                    .bindRestaurant(card)
                restaurantCard
                    .setOnClickListener {
                        val currentPosition = holder.adapterPosition
                        if (clickable && currentPosition != RecyclerView.NO_POSITION) {
                            // The position is read at click time, so it follows items that moved
                            // without this holder being rebound.
                            onClick(currentPosition, card)
                        }
                    }
            }
            is RestaurantListCard.SectionHeader -> {
                (holder.itemView as LinearLayout).findViewById<TextView>(R.id.sectionHeaderTitle).text = card.title
            }
            // Skeleton rows bind nothing.
            else -> Unit
        }
    }

    override fun onViewRecycled(holder: RestaurantViewHolder) {
        // Only rows that contain a restaurantCard find one here; for other rows the lookup gives
        // null and nothing is called.
        holder.itemView.findViewById<RestaurantCard>(R.id.restaurantCard)?.onViewRecycled()
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is RestaurantListCard.Skeleton -> R.layout.row_restaurant_skeleton
            is RestaurantListCard.SkeletonHeader -> R.layout.row_header_item_skeleton
            is RestaurantListCard.Restaurant -> R.layout.row_restaurant
            is RestaurantListCard.SectionHeader -> R.layout.row_section_header
            RestaurantListCard.GroceriesBanner -> R.layout.row_groceries_banner
        }
    }

    fun submitList(list: List<RestaurantListCard>?) {
        list?.let {
            // Header positions come from the incoming list at once, before the differ finishes and
            // publishes it as currentList.
            resetHeaderData(it)
        }
        differ.submitList(list)
    }

    /**
     * Returns true only on the call where a closed restaurant is first reached by the last visible position;
     * every later call returns false until the list is reset.
     * */
    fun hasSeenClosedRestaurant(lastVisiblePosition: Int) =
        run {
            // Example: first closed restaurant at 7; a call with 5 returns false and leaves the
            // flag unset, a call with 8 sets it and returns true, and every later call returns
            // false.
            if (hasClosedRestaurants && !hasSeenClosedRestaurant) {
                hasSeenClosedRestaurant = lastVisiblePosition >= firstClosedRestaurantPosition
                hasSeenClosedRestaurant
            } else {
                false
            }
        }

    private fun resetHeaderData(list: List<RestaurantListCard>) {
        firstClosedRestaurantPosition = list
            .indexOfFirst {
                it is RestaurantListCard.Restaurant && it.isClosed
            }

        // Example: headers at 0 and 12 give 12; a single header at 0 gives -1, and so does a list
        // with no header.
        closedHeaderPosition = list.indexOfLast {
            it is RestaurantListCard.SectionHeader
        }.let { lastIndexOfHeader ->
            if (lastIndexOfHeader == 0) {
                // If there is only one header, then we don't need a sticky header as it is already visible.
                -1
            } else {
                lastIndexOfHeader
            }
        }
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Example: with the header at 12 and 30 items, positions 12 to 29 show the sticky header.
     */
    override fun shouldShowStickyHeader(position: Int) =
        isValidPosition(position) && isValidPosition(closedHeaderPosition) && position >= closedHeaderPosition

    /**
     * Falls back to an empty string when the item at closedHeaderPosition is not a section header.
     */
    override fun getHeaderTitle() = (differ.currentList[closedHeaderPosition] as? RestaurantListCard.SectionHeader)?.title
        ?: ""

    private fun isValidPosition(position: Int) = position < itemCount && position != -1

    /**
     * Counts restaurant cards only, leaving out headers, skeletons and the banner.
     */
    fun getItemCountWithoutHeader() = differ.currentList.count { it is RestaurantListCard.Restaurant }
}
