/*
 * Shows a list of restaurants in a RecyclerView, using one of two row layouts depending on whether
 * the adapter is in pickup or delivery mode. New data enters through submitList, which diffs the
 * old contents against the new ones, then replaces both the list and the mode before sending the
 * updates. getItemViewType turns the current mode into 0 or 1, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills the shared fields before casting to the mode's
 * holder subtype. Tapping a row passes its adapter position to the supplied click listener.
 */
package com.telvinor.android.newarch.restaurants.list

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.RestaurantsList
import com.telvinor.android.ui.util.TextProvider

class RestaurantListAdapter(
    private var deliveryType: DeliveryType,
    private val context: Context,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RestaurantListAdapter.ViewHolder>() {

    /**
     * Only submitList can replace this, so the list and deliveryType always change together.
     */
    var contents: RestaurantsList = RestaurantsList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantListAdapter.ViewHolder {
        // Type 0 is pickup and 1 is delivery, matching getItemViewType; any other value throws.
        return when (viewType) {
            0 -> createPickupViewHolder(parent)
            1 -> createDeliveryViewHolder(parent)
            else -> throw IllegalStateException("should be either delivery or pickup")
        }
    }

    /**
     * The type depends only on the adapter-wide mode, so every row has the same type; any mode
     * other than PICKUP or DELIVERY throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (deliveryType) {
            DeliveryType.PICKUP -> 0
            DeliveryType.DELIVERY -> 1
            else -> throw IllegalStateException("DeliveryType in RestaurantListAdapter should be delivery or pickup")
        }
    }

    private fun createDeliveryViewHolder(parent: ViewGroup): DeliveryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.restaurants_list_item_delivery, parent, false)
        return DeliveryViewHolder(view, clickListener)
    }

    private fun createPickupViewHolder(parent: ViewGroup): PickupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.restaurants_list_item_pickup, parent, false)
        return PickupViewHolder(view, clickListener)
    }

    /**
     * The casts at the end rely on the holder having been built for the current mode; on a mode
     * switch the diff treats every row as removed and inserted, so rows get holders of the new
     * type.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = contents[pos]

        holder.restaurantName.text = item.name
        // For example, a ratingCount of 42 shows as "(42)".
        holder.rating.text = "(" + item.ratingCount + ")"
        // The rating is halved before it is shown, so a value of 8 fills 4 stars.
        holder.ratingBar.rating = (item.rating / 2).toFloat()

        // Asks for sub-cuisine text in the current language, limited by SUB_CUISINES_COUNT (3).
        val cuisineTypeString = item.getSubCuisinesText(
            TextProvider.getCurrentLanguageCode(),
            SUB_CUISINES_COUNT
        )
        // TextUtils.isEmpty is true for both null and "", and in either case the view is hidden so
        // it takes no space.
        if (TextUtils.isEmpty(cuisineTypeString)) {
            holder.cuisineType.visibility = View.GONE
        } else {
            holder.cuisineType.text = cuisineTypeString
            holder.cuisineType.visibility = View.VISIBLE
        }
        Tools.loadImage(context, item.logoImageUrl, holder.restaurantImage, R.color.white)

        // isNew is checked first, so an item that is both new and a tip shows "NEW". The else
        // branch hides the tag because holders are recycled and may still show an old tag.
        when {
            item.isNew -> {
                holder.newTag.visibility = View.VISIBLE
                holder.newTag.text = "NEW"
            }
            item.isTip -> {
                holder.newTag.visibility = View.VISIBLE
                holder.newTag.text = "TIP"
            }
            else -> holder.newTag.visibility = View.GONE
        }

        // Modes other than these two bind nothing beyond the shared fields.
        when (deliveryType) {
            DeliveryType.DELIVERY -> bindDeliveryViewHolder(holder as DeliveryViewHolder, item)
            DeliveryType.PICKUP -> bindPickupViewHolder(holder as PickupViewHolder, item)
            else -> {
                // NOP
            }
        }
    }

    private fun bindDeliveryViewHolder(holder: DeliveryViewHolder, restaurant: RestaurantListItem) {
        val deliveryCostsText: String
        // A zero delivery cost shows the localized "free" text; any other cost is formatted as
        // currency from "nl" and the current language code.
        deliveryCostsText = if (Tools.isPriceZero(restaurant.minimumDeliveryCosts)) {
            TextProvider.get(context, R.string.checkout_page, R.string.payment_section, R.string.checkout_free)
        } else {
            Tools.getCurrencyInstance("nl", TextProvider.getCurrentLanguageCode(), restaurant.minimumDeliveryCosts)
        }

        val minimumCostText: String

        // A zero minimum order shows "-" instead of a price.
        minimumCostText = if (Tools.isPriceZero(restaurant.minimumOrderCosts)) {
            "-"
        } else {
            Tools.getCurrencyInstance("nl", TextProvider.getCurrentLanguageCode(), restaurant.minimumOrderCosts)
        }

        // For example, 30 shows as "30min".
        holder.averageDeliveryTime.text = restaurant.estimatedDeliveryTime.toString() + "min"
        holder.minimumCost.text = minimumCostText
        holder.deliveryCosts.text = deliveryCostsText
        // handle open status for delivery
        if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.CLOSED) {
            // CLOSED shows a red badge, PREORDER shows an orange badge reading "FROM " plus the
            // opening time, and any other status hides the badge so a recycled row drops its old
            // state.
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(context, R.drawable.background_red_rounded)
            holder.openClosedText.text = "CLOSED"
        } else if (restaurant.getOpeningStatus(deliveryType) ===
            OpeningStatus.PREORDER
        ) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(context, R.drawable.background_orange_rounded)
            holder.openClosedText.text = "FROM " + restaurant.getOpeningTime(deliveryType)
        } else {
            holder.openClosedText.visibility = View.GONE
        }
    }

    private fun bindPickupViewHolder(holder: PickupViewHolder, restaurant: RestaurantListItem) {
        // Produces "street, city".
        holder.pickupAddressText.text = String.format(
            "%s, %s",
            restaurant.address.street,
            restaurant.address.city
        )
        holder.pickupDistanceText.text = Tools.getDistanceString(restaurant.distance)
        // handle restaurant pickup open/closed logic
        if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.CLOSED) {
            // Same badge rules as in delivery mode, but using the pickup opening status and time.
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(context, R.drawable.background_red_rounded)
            holder.openClosedText.text = "CLOSED"
        } else if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.PREORDER) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(context, R.drawable.background_orange_rounded)
            holder.openClosedText.text = "FROM " + restaurant.getOpeningTime(deliveryType)
        } else {
            holder.openClosedText.visibility = View.GONE
        }
    }

    /**
     * A null list is treated as empty, and leaving out deliveryType keeps the current mode.
     */
    fun submitList(list: RestaurantsList?, deliveryType: DeliveryType = this.deliveryType) {
        val newList = list ?: RestaurantsList()

        // The diff must be computed before the fields are replaced, because the callback compares
        // the old list and old mode with the new ones.
        val result = DiffUtil.calculateDiff(DiffCallback(contents, newList, this.deliveryType, deliveryType))
        this.deliveryType = deliveryType
        this.contents = newList
        // Dispatching after the swap means any rebind it triggers reads the new contents and mode.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = contents.size

    /**
     * These views are shared by both row layouts, so each layout must contain these ids.
     */
    open class ViewHolder(
        v: View,
        private val clickListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(v) {
        var restaurantImage: ImageView = v.findViewById(R.id.restImage)
        var restaurantName: TextView = v.findViewById(at.lieferservice.android.R.id.restaurantName)
        var cuisineType: TextView = v.findViewById(R.id.kitchenType)
        var rating: TextView = v.findViewById(at.lieferservice.android.R.id.reviewCount)
        var newTag: TextView = v.findViewById(R.id.newTag)
        var openClosedText: TextView = v.findViewById(R.id.openClosedText)
        var ratingBar: RatingBar = v.findViewById(at.lieferservice.android.R.id.ratingBar)

        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is being
                // updated; that value is passed on to the listener unchanged.
                clickListener.invoke(adapterPosition)
            }
        }
    }

    class PickupViewHolder(v: View, clickListener: (Int) -> Unit) : ViewHolder(v, clickListener) {
        var pickupDistanceText: TextView = v.findViewById(R.id.pickupDistanceText)
        var pickupAddressText: TextView = v.findViewById(R.id.pickupAddressText)
    }

    class DeliveryViewHolder(v: View, clickListener: (Int) -> Unit) : ViewHolder(v, clickListener) {
        var minimumCost: TextView = v.findViewById(R.id.minimumCost)
        var deliveryCosts: TextView = v.findViewById(R.id.deliveryCosts)
        var averageDeliveryTime: TextView = v.findViewById(R.id.averageDeliveryTime)
    }

    /**
     * Compares two snapshots for DiffUtil; a change of mode makes every pair differ, so the whole
     * list is replaced rather than matched.
     */
    class DiffCallback(
        private val oldList: RestaurantsList,
        private val newList: RestaurantsList,
        private val oldDeliveryType: DeliveryType,
        private val newDeliveryType: DeliveryType
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            if (oldDeliveryType != newDeliveryType) {
                return false
            }

            // Rows are matched by id, so the same id at a different index counts as a move rather
            // than a removal plus an insertion.
            val id = oldList[oldItemPosition].id
            val id1 = newList[newItemPosition].id

            return id == id1
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            if (oldDeliveryType != newDeliveryType) {
                return false
            }

            val restaurant1 = oldList[oldItemPosition]
            val restaurant2 = newList[newItemPosition]

            // Contents are compared only by cacheKey; a field change that leaves cacheKey the same
            // will not rebind the row.
            return restaurant1.cacheKey == restaurant2.cacheKey
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }
    }

    companion object {
        /**
         * Limits the cuisine text built in onBindViewHolder.
         */
        private const val SUB_CUISINES_COUNT = 3
    }
}
