/*
 * Exposes a checkbox filter row's checkbox, label and counter as component1 to component3, so
 * callers can destructure the holder; each call looks the view up by id again.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class CheckboxFilterViewHolder(itemView: View) : FilterViewHolder(itemView = itemView) {
    operator fun component1() = itemView.findViewById<AppCompatCheckBox>(R.id.filterCheckbox)

    operator fun component2() = itemView.findViewById<TakeawayTextView>(R.id.filterCheckboxLabel)

    operator fun component3() = itemView.findViewById<TakeawayTextView>(R.id.filterCheckboxCounter)
}
