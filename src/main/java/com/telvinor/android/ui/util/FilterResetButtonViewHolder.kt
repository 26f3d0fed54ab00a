/*
 * Exposes the row's root view, cast to Button, as component1.
 */
package com.telvinor.android.ui.util

import android.view.View
import android.widget.Button

class FilterResetButtonViewHolder(itemView: View) : FilterViewHolder(itemView = itemView) {
    operator fun component1() = itemView as Button
}
