/*
 * Shows favourite restaurants grouped under address headers, with swipe-to-delete on restaurant
 * rows. Each item's layout resource id doubles as its view type, so getItemViewType picks the
 * layout and onCreateViewHolder inflates it directly. Binding fills either a header's address text
 * or a restaurant card whose click goes to onItemClick. A swipe on a restaurant row hands its
 * favourite to delete, and headers never respond to swipes.
 */
package com.telvinor.android.activity.content.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.core.favorite.FavoriteViewModel.AddressHeader
import com.telvinor.android.core.favorite.FavoriteViewModel.FavoriteListItem
import com.telvinor.android.core.favorite.FavoriteViewModel.Restaurant
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Both callbacks receive the NewFavorite wrapped by a Restaurant item, never a header.
 */
class FavoriteAdapter(private val onItemClick: (item: NewFavorite) -> Unit,
                      private val delete: (item: NewFavorite) -> Unit)
    : SwipeableListAdapter<FavoriteListItem, FavoriteAdapter.FavoriteViewHolder>(diffCallback) {
    init {
        // Stable ids come from each item's itemId through getItemId, so itemId values should be
        // unique across headers and restaurants alike.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        // viewType is the layout resource id returned by getItemViewType, for example
        // R.layout.favorite_row, so it is passed to inflate unchanged.
        return FavoriteViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, pos: Int) {
        val item = getItem(pos)
        // Item types other than these two bind nothing here, but getItemViewType already throws
        // for them before a holder exists.
        when (item) {
            is Restaurant -> bindFavoriteView(holder, item) { onItemClick(item.favorite) }


            is AddressHeader -> bindAddressHeaderView(holder, item)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        getItem(position).let {
            // Only restaurant rows trigger delete; a swipe reported at a header position does
            // nothing.
            if (it is Restaurant) {
                delete(it.favorite)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AddressHeader -> R.layout.favorite_address_header_item
            is Restaurant -> R.layout.favorite_row
            else -> throw IllegalStateException("unknown viewType")
        }
    }

    override fun getItemId(position: Int) = getItem(position).itemId

    private fun bindAddressHeaderView(holder: SwipeableHolder, favoriteListItem: AddressHeader) {
        holder.itemView.findViewById<TakeawayTextView>(R.id.favoriteAddressHeader).text = favoriteListItem.address
    }

    private fun bindFavoriteView(holder: SwipeableHolder, favoriteListItem: Restaurant, onClick: () -> Unit) {
        val item = favoriteListItem.favorite
        holder.itemView.run {
            setOnClickListener {
                onClick.invoke()
            }
            findViewById<TakeawayFavoriteCardView>(R.id.favoriteItemView).apply {
                // The card's tag holds the restaurant name.
                tag = item.name
                visibility = View.VISIBLE
                setLogo(item.logoURL)
                setName(item.name)
                setAddress(item.address)
                // joinToString separates with ", ", so cuisines ["Pizza", "Sushi"] show as "Pizza,
                // Sushi", and an empty list shows an empty string.
                setCuisines(favoriteListItem.cuisines.joinToString())
                setCustomContentDescription(item.name, item.postcode)
            }
        }
    }

    override fun isItemSwipeable(adapterPosition: Int): Boolean {
        // Headers return false, so only restaurant rows can be swiped, which matches the check in
        // onSwiped.
        return getItem(adapterPosition) is Restaurant
    }

    /**
     * Each property runs findViewById on every access rather than caching the view, so these ids
     * must exist in the inflated layout whenever SwipeableHolder reads them.
     */
    class FavoriteViewHolder(itemView: View) : SwipeableHolder(itemView) {
        override val swipeableViewChild: View
            get() = itemView.findViewById<TakeawayFavoriteCardView>(R.id.favoriteItemView)
        override val swipeableView: View
            get() = itemView.findViewById<FrameLayout>(R.id.favoriteItemContainer)
        override val deleteIcon: View
            get() = itemView.findViewById<ImageView>(R.id.favoriteDeleteIcon)
        override val backgroundViewActivated: View
            get() = itemView.findViewById<FrameLayout>(R.id.favoriteDeleteBackgroundActivated)
    }

}
