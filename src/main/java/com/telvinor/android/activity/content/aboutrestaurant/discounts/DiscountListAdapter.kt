/*
 * Turns a fixed list of discounts into RecyclerView rows that show each discount's name,
 * description and an order-mode note. The note is hidden when the discount covers both delivery
 * and pickup, or when it matches the order mode passed in. So only a discount limited to a
 * different mode shows a visible delivery-only or pickup-only label.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.ui.widget.TakeawayTextView

class DiscountListAdapter(
    private val discounts: List<DiscountAbstract>, val orderMode: OrderMode
) : RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        return DiscountViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.menu_card_discount_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        val discount = discounts[position]
        holder.itemView.findViewById<TakeawayTextView>(R.id.discountInfo).text = discount.name
        holder.itemView.findViewById<TakeawayTextView>(R.id.discountDescription).text = discount.description
        // Example: with orderMode PICKUP, a DELIVERY discount shows the label, while a PICKUP or
        // DELIVERY_AND_PICKUP discount hides it.
        holder.itemView.findViewById<TakeawayTextView>(R.id.discountOrderMode).visibility =
            if (discount.orderMode == OrderMode.DELIVERY_AND_PICKUP || discount.orderMode == this.orderMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Text is set even when the label is hidden; modes other than DELIVERY or PICKUP get an
        // empty string.
        holder.itemView.findViewById<TakeawayTextView>(R.id.discountOrderMode).text = when (discount.orderMode) {
            OrderMode.DELIVERY -> TextProvider.get("restaurants", "restaurant", "delivery_only")
            OrderMode.PICKUP -> TextProvider.get("restaurants", "restaurant", "pickup_only")
            else -> ""
        }
    }

    override fun getItemCount() = discounts.size

    inner class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
