/*
 * Makes the shadow of elevationView grow with scrolling: its elevation is a quarter of scrollY,
 * capped at the horizontal_bar_elevation dimension.
 */
package com.telvinor.android.ui.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.telvinor.android.ui.R

open class ElevationNestedScrollViewListener(val elevationView: View) : NestedScrollView.OnScrollChangeListener {

    protected val elevation8dp = elevationView.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // If that dimension is 8 px, scrollY 20 gives 5 px, and anything past 32 gives 8 px.
        if (scrollY <= elevation8dp * 4) {
            ViewCompat.setElevation(elevationView, scrollY / 4f)
        } else {
            ViewCompat.setElevation(elevationView, elevation8dp)
        }
    }
}
