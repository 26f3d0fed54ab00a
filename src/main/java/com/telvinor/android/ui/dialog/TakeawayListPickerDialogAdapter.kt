/*
 * Binds each option string to a radio-button row and keeps a single checked row. The selected
 * position lives in this adapter. A tap updates it, rebinds the previously checked row, and
 * forwards the position through onItemClick to the owning dialog.
 */
package com.telvinor.android.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class TakeawayListPickerDialogAdapter(
    private val listPickerOptions: List<String>,
    private val onItemClick: (Int) -> Unit,
    private var currentSelectedIndex: Int?,
) : RecyclerView.Adapter<TakeawayListPickerDialogAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.dialog_list_picker_item, parent, false)
        return OptionViewHolder(v)
    }

    override fun onBindViewHolder(optionViewHolder: OptionViewHolder, position: Int) {
        optionViewHolder.mRadioButton.text = listPickerOptions[position]
        // A null selection matches no position, so all rows start unchecked.
        optionViewHolder.mRadioButton.isChecked = position == currentSelectedIndex
    }

    override fun getItemCount(): Int {
        return listPickerOptions.size
    }

    inner class OptionViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        var mRadioButton: RadioButton = v.findViewById<AppCompatRadioButton>(R.id.itemRadioSelect).also {
            it.setOnClickListener(this)
        }

        /**
         * The tapped radio button checks itself, so only the old row needs rebinding to clear its
         * check. adapterPosition is read at click time, so it gives the row's position when it is
         * tapped.
         */
        override fun onClick(v: View) {
            val position = adapterPosition
            val prev = currentSelectedIndex
            currentSelectedIndex = position
            // Refresh the previously selected row so its radio button gets unchecked
            if (prev != null) {
                notifyItemChanged(prev)
            }
            onItemClick(position)
        }
    }
}
