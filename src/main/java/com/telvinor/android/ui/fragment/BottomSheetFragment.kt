package com.telvinor.android.ui.fragment

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.ui.R

/**
 * Fragment shown in a bottom sheet with an app bar over a list: the app bar is raised while the
 * list is scrolled away from its top.
 */
abstract class BottomSheetFragment : Fragment() {

    abstract fun getAppbar(): AppBarLayout

    abstract fun getRecyclerView(): RecyclerView

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val elevation = resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                ViewCompat.setElevation(getAppbar(), if (recyclerView.canScrollVertically(-1)) elevation else 0f)
            }
        })
    }
}
