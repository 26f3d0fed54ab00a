/*
 * Shows a mixed list of restaurant cards, section headers and skeleton placeholders. Each row's
 * layout resource id doubles as its view type, so the type picks the layout that gets inflated.
 * Submitting a list first records where the first closed restaurant sits, and
 * hasSeenClosedRestaurant later checks scroll positions against that index.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.PhotographyRestaurantCard

class PhotographyRestaurantAdapter(
    private val onClick: (Int, RestaurantListCard.Restaurant) -> Unit,
) : ListAdapter<RestaurantListCard, PhotographyRestaurantViewHolder>(diffUtilPhotography) {

    private var hasClosedRestaurants = false
    private var hasSeenClosedRestaurant = false
    /**
     * Index of the first closed Restaurant in the last non-null submitted list, or -1 when there
     * is none.
     */
    private var firstClosedRestaurantPosition = -1

    /**
     * This is read when a click happens, so changing it also affects rows that are already bound.
     */
    public var clickable: Boolean = true
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotographyRestaurantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so it is inflated directly.
        val view = inflater.inflate(viewType, parent, false)
        return PhotographyRestaurantViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PhotographyRestaurantViewHolder,
        position: Int,
    ) {
        // Skeleton rows get nothing bound here; only their layout is shown.
        when (val item: RestaurantListCard = getItem(position)) {
            is RestaurantListCard.Restaurant -> {
                val card = holder.itemView.findViewById<PhotographyRestaurantCard>(R.id.restaurantCard)
                card.bindRestaurant(item)
                card.setOnClickListener {
                    val currentPosition = holder.bindingAdapterPosition
                    if (clickable && currentPosition != RecyclerView.NO_POSITION) onClick(currentPosition, item)
                }
            }
            is RestaurantListCard.SectionHeader -> {
                (holder.itemView as LinearLayout).findViewById<TextView>(R.id.sectionHeaderTitle).text = item.title
            }
        }
    }

    override fun onViewRecycled(holder: PhotographyRestaurantViewHolder) {
        // findViewById returns null when the row has no restaurantCard view, and the ?. skips the
        // call in that case.
        holder.itemView.findViewById<PhotographyRestaurantCard>(R.id.restaurantCard)?.onViewRecycled()
    }

    override fun getItemViewType(position: Int): Int = when (val item: RestaurantListCard = getItem(position)) {
        is RestaurantListCard.Skeleton -> R.layout.row_photography_restaurant_skeleton
        is RestaurantListCard.SkeletonHeader -> R.layout.row_restaurant_header_item_skeleton
        is RestaurantListCard.Restaurant -> R.layout.row_restaurant_photography
        is RestaurantListCard.SectionHeader -> R.layout.row_section_header
    }

    override fun submitList(list: List<RestaurantListCard>?) {
        // A null list clears the adapter but keeps the closed-restaurant markers from the previous
        // list.
        list?.let {
            resetHeaderData(list)
        }

        super.submitList(list)
    }

    // Returns true only once per list: the first time the first closed restaurant becomes visible.
    fun hasSeenClosedRestaurant(lastVisiblePosition: Int): Boolean {
        if (hasClosedRestaurants && !hasSeenClosedRestaurant) {
            // Example: if the first closed restaurant is at index 7, a last visible position of 5
            // leaves the flag false, while 7 or more sets it. Every later call then returns false
            // until the next submit.
            hasSeenClosedRestaurant = lastVisiblePosition >= firstClosedRestaurantPosition
            return hasSeenClosedRestaurant
        }

        return false
    }

    private fun resetHeaderData(list: List<RestaurantListCard>) {
        firstClosedRestaurantPosition = list.indexOfFirst { it is RestaurantListCard.Restaurant && it.isClosed }
        hasClosedRestaurants = firstClosedRestaurantPosition != -1
        hasSeenClosedRestaurant = false
    }
}
