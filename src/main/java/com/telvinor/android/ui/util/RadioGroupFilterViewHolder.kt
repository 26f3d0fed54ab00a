package com.telvinor.android.ui.util

import android.view.View
import android.view.ViewGroup

/**
 * The item view is the layout that holds the radio rows.
 */
class RadioGroupFilterViewHolder(itemView: View) : FilterViewHolder(itemView = itemView) {
    operator fun component1() = itemView as ViewGroup
}
