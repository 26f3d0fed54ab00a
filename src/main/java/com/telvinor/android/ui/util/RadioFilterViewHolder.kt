/*
 * Exposes a radio filter row's button, label and counter as component1 to component3 for
 * destructuring; each call looks the view up by id again.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class RadioFilterViewHolder(itemView: View) : FilterViewHolder(itemView = itemView) {
    operator fun component1() = itemView.findViewById<AppCompatRadioButton>(R.id.filterRadio)

    operator fun component2() = itemView.findViewById<TakeawayTextView>(R.id.filterRadioLabel)

    operator fun component3() = itemView.findViewById<TakeawayTextView>(R.id.filterRadioCounter)
}
