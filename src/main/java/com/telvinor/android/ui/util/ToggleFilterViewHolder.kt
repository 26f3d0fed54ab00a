/*
 * Destructuring the holder as (label, toggle) gives the filterToggleLabel text view and the
 * filterToggle switch, each looked up by id whenever it is read.
 */
package com.telvinor.android.ui.util

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class ToggleFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {

    operator fun component1(): TakeawayTextView {
        return itemView.findViewById(R.id.filterToggleLabel)
    }

    operator fun component2(): SwitchMaterial {
        return itemView.findViewById(R.id.filterToggle)
    }
}
