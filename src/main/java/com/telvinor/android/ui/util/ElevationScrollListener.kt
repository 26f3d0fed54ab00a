package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

/**
 * The RecyclerView counterpart of ElevationNestedScrollViewListener: elevationView's elevation
 * ramps in with the list's scroll offset, capped at the horizontal_bar_elevation dimension.
 */
class ElevationScrollListener(val recyclerView: RecyclerView, val elevationView: View) : RecyclerView.OnScrollListener() {

    private val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollY = recyclerView.computeVerticalScrollOffset()
        if (scrollY <= elevation8dp * 4) {
            ViewCompat.setElevation(elevationView, scrollY / 4f)
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
