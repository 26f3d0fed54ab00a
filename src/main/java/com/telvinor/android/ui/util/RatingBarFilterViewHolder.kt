/*
 * Destructuring the holder gives its filterRatingBar view, which is looked up by id on every call.
 */
package com.telvinor.android.ui.util

import android.view.View
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayRatingBar

class RatingBarFilterViewHolder(itemView: View) : FilterViewHolder(itemView) {

    operator fun component1(): TakeawayRatingBar {
        return itemView.findViewById(R.id.filterRatingBar)
    }
}
