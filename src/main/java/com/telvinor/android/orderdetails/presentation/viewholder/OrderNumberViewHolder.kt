/*
 * Binds an order-number list item to its custom view by pushing in the description and number,
 * then wires the full-screen button to call back with that same number.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsOrderNumberBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class OrderNumberViewHolder(
    private val binding: ItemOrderDetailsOrderNumberBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.OrderNumber) {
        with(binding) {
            orderNumberView.apply {
                setDescription(item.description)
                setOrderNumber(item.orderNumber)
                setFullScreenButtonListener {
                    // The listener gets the number from the bound item, not a value read back from
                    // the view.
                    item.fullScreenButtonListener(item.orderNumber)
                }
            }
        }
    }
}
