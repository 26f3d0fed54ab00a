/*
 * Destructuring the holder gives the filterSpinner view, and findViewById runs again on each call.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.telvinor.android.ui.R

class SpinnerFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {

    operator fun component1(): AppCompatSpinner {
        return itemView.findViewById(R.id.filterSpinner)
    }
}
