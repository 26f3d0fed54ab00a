package com.renvalio.menu.ui

import android.graphics.drawable.ColorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources13.DrawableRes

/**
 * Handles scroll events for the menu fragment, updating the scroll gradient
 * based on the visibility of the last item in the list.
 */
internal class GradientScrollListener(
    private val view: RecyclerView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws unless the layout manager is a LinearLayoutManager or a subclass such as
        // GridLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The +1 turns an index into a count. An empty list gives -1 + 1 >= 0, so the gradient is
        // cleared.
        if (lastVisibleItemPosition + 1 >= totalItemCount) {
            recyclerView.foreground = ColorDrawable(android.graphics.Color.TRANSPARENT)
        } else {
            // Resources and theme come from the constructor view, not from the scrolled one.
            recyclerView.foreground = ResourcesCompat.getDrawable(
                view.resources, DrawableRes.horizontal_category_gradient, view.context.theme
            )
        }
    }
}
