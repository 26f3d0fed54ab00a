package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding

class CustomerSupportViewHolder(
    binding: ItemOrderDetailsCustomerSupportBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** The id of the view that the screen puts its customer support fragment in. */
    val containerId: Int = binding.customerSupportContainer.id
}
