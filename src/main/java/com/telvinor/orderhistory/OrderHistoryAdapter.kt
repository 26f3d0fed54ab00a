/*
 * Shows a paged list of past and active orders, picking a row layout per item and filling order
 * cards from the item's fields. The view type is itself a layout resource id: items not loaded yet
 * get a skeleton row, HistoryWrongOrder items get their own row, and every other order gets a full
 * card. While binding, each order is compared with the one before it, so that a subheader appears
 * where the list switches between orders with a food tracker URL and orders without one. The
 * address line is chosen by order type and tracker state, and tapping a card hands that order to
 * the onOrderClicked callback.
 */
package com.telvinor.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.ui.widget.TakeawayHistoryOrderCardView
import com.telvinor.android.ui.widget.TakeawayTextView
import java.util.Locale

class OrderHistoryAdapter(private val country: Country, private val displayLanguage: Language, private val onOrderClicked: (HistoryOrder) -> Unit) :
    PagedListAdapter<HistoryOrder, OrderViewHolder>(getOrderDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // viewType is a layout id from getItemViewType, so it can be inflated directly.
        val rowView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return OrderViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val orderListViewType = getItemViewType(position)
        // Skeleton rows stand for null items the paged list has not loaded yet, so there is
        // nothing to bind.
        if (orderListViewType == R.layout.row_order_skeleton) {
            // do nothing for skeleton cards
        } else if (orderListViewType == R.layout.row_order) {
            // This branch is reached only when getItemViewType found a non-null item, so the
            // assertion holds.
            val order = getItem(position)!!

            val hasFoodTracker = order.foodTrackerUrl != null
            // A header appears only at a boundary. For tracked, tracked, untracked: position 0
            // shows "active" (it has no previous item), position 1 shows nothing, and position 2
            // shows "inactive".
            val previousHasFoodTracker = position != 0 && getItem(position - 1)?.foodTrackerUrl != null
            val header = holder.itemView.findViewById<TakeawayTextView>(R.id.historyOrderHeader)
            if (hasFoodTracker && !previousHasFoodTracker) {
                header.visibility = View.VISIBLE
                header.text = TextProvider.get("orders", "subheader", "active_orders")
            } else if (!hasFoodTracker && previousHasFoodTracker) {
                header.visibility = View.VISIBLE
                header.text = TextProvider.get("orders", "subheader", "inactive_orders")
            } else {
                // Recycled rows keep their old visibility, so the header must be hidden
                // explicitly.
                header.visibility = View.GONE
            }

            val historyOrderCardView = holder.itemView.findViewById<TakeawayHistoryOrderCardView>(R.id.historyOrderCard)
            historyOrderCardView.tag = order.restaurantName

            // Dine-in pickup orders never turn on the food tracker, even when they have a URL.
            val isOrderDineIn = order is HistoryPickupOrder && order.isOrderDineIn
            historyOrderCardView.setFoodTrackerEnabled(!isOrderDineIn && hasFoodTracker)
            historyOrderCardView.setRestaurantLogo(order.restaurantLogo)
            historyOrderCardView.setRestaurantName(order.restaurantName)
            historyOrderCardView.setOrderDate(order.date, Locale(displayLanguage.iso, country.isoCode))
            historyOrderCardView.setOrderAddress(getOrderAddress(order, hasFoodTracker))
            historyOrderCardView.setOrderPrice(order.price.asCurrencyString(country, displayLanguage))
            // The listener is replaced on every bind, so a recycled card reports the order it now
            // shows.
            historyOrderCardView.setOnClickListener {
                onOrderClicked(order)
            }
        }
    }

    /**
     * Delivery orders show the raw customer address while tracked, and otherwise a template with
     * "%" replaced by it. Pickup orders use the restaurant address; the dine-in templates fill a
     * "$address" token rather than "%". Wrong orders get no address.
     */
    private fun getOrderAddress(order: HistoryOrder, hasFoodTracker: Boolean): String? {
        return when (order) {
            is HistoryDeliveryOrder ->
                if (hasFoodTracker) {
                    order.customerAddress
                } else {
                    TextProvider.get("orders", "item", "delivered_to").replace("%", order.customerAddress)
                }
            is HistoryPickupOrder ->
                when {
                    (order.isOrderDineIn && hasFoodTracker) -> TextProvider.get("orders", "item", "dine_in_at").replace("\$address", order.restaurantAddress)
                    (order.isOrderDineIn && !hasFoodTracker) -> TextProvider.get("orders", "item", "dined_in_at").replace("\$address", order.restaurantAddress)
                    (hasFoodTracker) -> order.restaurantAddress
                    (!hasFoodTracker) -> TextProvider.get("orders", "item", "picked_up_at").replace("%", order.restaurantAddress)
                    else -> null
                }
            is HistoryWrongOrder ->
                null
        }
    }

    /**
     * Null items become skeletons, so placeholders can be drawn before their page arrives.
     */
    override fun getItemViewType(position: Int): Int {
        val order = getItem(position)
        return when {
            order == null -> R.layout.row_order_skeleton
            order is HistoryWrongOrder -> R.layout.row_order_wrong
            else -> R.layout.row_order
        }
    }

}
