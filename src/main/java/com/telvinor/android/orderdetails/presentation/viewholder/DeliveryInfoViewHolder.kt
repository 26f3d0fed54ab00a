/*
 * Binds a delivery-info list item to its view, putting the address detail lines in italics under
 * the formatted address and showing notes under a bold notes title, or hiding notes when there are
 * none.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.core.text.italic
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class DeliveryInfoViewHolder(
    private val binding: ItemOrderDetailsDeliveryInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.DeliveryInfo) {
        with(binding.orderDeliveryInfoView) {
            title = item.deliveryInfoTitle
            val addressDetails = StringBuilder()
            item.addressDetails.forEach { addressDetail ->
                addressDetails.append("$addressDetail\n")
            }
            // Each detail is appended with a newline, so trim drops the trailing one: ["Floor 2",
            // "Bell B"] becomes "Floor 2\nBell B", and an empty list becomes "".
            val details = addressDetails.toString().trim()
            // Address details are shown in italics below the formatted address
            val address = SpannableStringBuilder().append(item.formattedAddress)
            if (details.isNotBlank()) {
                address.append("\n").italic { append(details) }
            }
            deliveryAddress = address
            // Null, empty or whitespace-only notes all hide the notes area.
            if (item.deliveryNote.isNullOrBlank()) {
                hideNotes()
            } else {
                val deliveryNoteString =
                    SpannableStringBuilder().bold { append(item.deliveryNotesTitle) }
                        .append("\n${item.deliveryNote}")
                deliveryNotes = deliveryNoteString
            }
        }
    }
}
