/*
 * Recycler row that shows the reviews progress layout and binds no data. create inflates the
 * layout with the parent's context and leaves it unattached, so that RecyclerView can add it.
 */
package app.reviews4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reviews.res.LayoutIds

internal class ReviewProgressViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup) =
            ReviewProgressViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.item_reviews_progress, parent, false),
            )
    }
}
