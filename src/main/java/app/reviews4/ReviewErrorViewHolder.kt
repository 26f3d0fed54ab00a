/*
 * Recycler row for the reviews error state. create inflates the error layout, the constructor
 * finds the title and the button, and every click of the button calls the retry callback.
 * bindTitle only replaces the title text, so it can be called again when the holder is reused.
 */
package app.reviews4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reviews.res.LayoutIds
import app.reviews.res.ViewIds

internal class ReviewErrorViewHolder(
    view: View,
    private val retryCallback: () -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val titleTextView: TextView = view.findViewById(ViewIds.titleTextView)
    private val actionButton: Button = view.findViewById(ViewIds.actionButton)

    init {
        actionButton.setOnClickListener { retryCallback() }
    }

    fun bindTitle(titleText: String) {
        titleTextView.text = titleText
    }

    companion object {
        fun create(
            parent: ViewGroup,
            retryCallback: () -> Unit,
        ) =
            ReviewErrorViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.item_reviews_error, parent, false),
                retryCallback,
            )
    }
}
