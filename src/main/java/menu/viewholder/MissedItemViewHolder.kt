/*
 * Row for the missed-items reminder that forwards taps on its title or arrow to one
 * caller-supplied callback.
 */
package menu.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.menu.itemselector.MissedItemsReminderView
import app.resources13.R

internal class MissedItemViewHolder(itemView: View) : BaseItemViewHolder(itemView),
    MissedItemsReminderView {

    private val missedTitleTextView: TextView = itemView.findViewById(R.id.missedTitleTextView)
    private val missedArrowImageView: ImageView = itemView.findViewById(R.id.missedArrowImageView)

    override fun setOnReminderClickListener(clickListener: () -> Unit) {
        // Each view gets its own listener calling the same lambda; taps elsewhere on the row are
        // not forwarded.
        missedTitleTextView.setOnClickListener { clickListener() }
        missedArrowImageView.setOnClickListener { clickListener() }
    }
}
