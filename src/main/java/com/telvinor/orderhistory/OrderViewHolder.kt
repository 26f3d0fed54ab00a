package com.telvinor.orderhistory

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder

/** A row of the order history; the adapter finds its views by id. */
class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Orders are the same row when their ids match, and unchanged when they are equal. */
fun getOrderDiffCallback() = object : DiffUtil.ItemCallback<HistoryOrder>() {
    override fun areItemsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HistoryOrder, newItem: HistoryOrder) = oldItem == newItem
}
