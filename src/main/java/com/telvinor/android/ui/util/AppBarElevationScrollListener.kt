package com.telvinor.android.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Raises the app bar while the list is scrolled away from its top and keeps it flat at the top; while a sticky section
 * header (HeaderItemDecoration) is drawn, the header carries the shadow instead and the bar stays flat.
 */
class AppBarElevationScrollListener(
    private val recyclerView: RecyclerView,
    private val appBarLayout: AppBarLayout
) : RecyclerView.OnScrollListener() {

    private var headerShown = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()

    fun hideElevation() {
        headerShown = true
        update()
    }

    fun showElevation() {
        headerShown = false
        update()
    }

    private fun update() {
        val elevation = if (!headerShown && recyclerView.canScrollVertically(-1)) {
            ELEVATION_DP * appBarLayout.resources.displayMetrics.density
        } else {
            0f
        }
        if (appBarLayout.elevation != elevation) appBarLayout.elevation = elevation
    }

    private companion object {
        const val ELEVATION_DP = 4f
    }
}
