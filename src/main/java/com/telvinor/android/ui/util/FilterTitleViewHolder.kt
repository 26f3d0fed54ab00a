/*
 * Exposes the row's root view, cast to TextView, as component1.
 */
package com.telvinor.android.ui.util

import android.view.View
import android.widget.TextView

class FilterTitleViewHolder(itemView: View) : FilterViewHolder(itemView = itemView) {
    operator fun component1() = itemView as TextView
}
