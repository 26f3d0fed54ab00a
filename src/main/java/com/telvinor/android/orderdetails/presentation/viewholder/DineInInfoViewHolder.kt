/*
 * Binds a dine-in list item to its view: a title, a location block and an optional notes block,
 * each block being a bold heading over its text.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDineinInfoBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

class DineInInfoViewHolder(
    private val binding: ItemOrderDetailsDineinInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.DineInInfo) {
        with(binding.orderDineInInfoView) {
            title = item.dineInTitle
            // A null location still shows the bold heading, followed by an empty line, because
            // orEmpty turns it into "".
            location =
                SpannableStringBuilder()
                    .bold { append(item.dineInLocationTitle) }
                    .append("\n${item.dineInLocation.orEmpty()}")
            // Notes become null only when dineInNotes is null; a blank but non-null value still
            // gets the bold heading.
            notes =
                item.dineInNotes?.let {
                    SpannableStringBuilder()
                        .bold { append(item.dineInNotesTitle) }
                        .append("\n${item.dineInNotes}")
                }
        }
    }
}
