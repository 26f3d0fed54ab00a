package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class PickUpInfoViewHolder(
    private val binding: ItemOrderDetailsPickupInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.PickUpInfo) {
        with(binding.orderPickupInfoView) {
            title = item.pickupInfoTitle
            pickupAddress = item.formattedAddress
            openMapTitle = item.openMapTitle
            setOpenMapButtonListener(item.openMapButtonListener)
        }
    }
}
