/*
 * Paints a sticky section header over a RecyclerView and trades elevation with the app bar. On
 * each draw pass it asks sectionCallback about the adapter position of the top visible child. If
 * that position needs the header, it hides the app bar elevation, fills the title and draws the
 * header at the top-left. Otherwise it clears the title and restores the elevation.
 */
package com.telvinor.android.ui.util

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class HeaderItemDecoration(
    private val sectionCallback: SectionCallback,
    private val appBarElevationListener: AppBarElevationScrollListener
) :
    RecyclerView.ItemDecoration() {
    private var titleView: TextView? = null
    private var headerView: LinearLayout? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The header is built once, on the first draw, and measured against the parent's size at
        // that moment; later draws reuse that view and size.
        if (headerView == null) {
            headerView = inflateHeader(parent) as LinearLayout?
            titleView = headerView?.findViewById(R.id.sectionHeaderTitle)
            val shadow = headerView?.findViewById<View>(R.id.sectionHeaderShadow)
            shadow!!.visibility = View.VISIBLE
            fixLayoutSize(headerView as View, parent)
        }
        if (parent.childCount > 0) {
            val topChild = parent.layoutManager?.getChildAt(0) ?: return
            val topChildPosition = parent.getChildAdapterPosition(topChild)
            // A child that is being removed or is not yet bound has no adapter position, so this
            // frame is skipped rather than passed to the callback.
            if (topChildPosition == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionCallback.shouldShowStickyHeader(topChildPosition)) {
                appBarElevationListener.hideElevation()
                setTitleText()
                drawHeader(c, headerView!!)
            } else {
                resetTitleText()
                appBarElevationListener.showElevation()
            }
        }
    }

    /**
     * Clearing the title marks the header as hidden, so setTitleText fetches the title again the
     * next time the header appears.
     */
    private fun resetTitleText() {
        titleView?.text?.let {
            if (it.isNotEmpty()) {
                titleView?.text = ""
            }
        }
    }

    /**
     * The title is only filled when empty, so getHeaderTitle runs once each time the header
     * reappears, not on every frame.
     */
    private fun setTitleText() {
        titleView?.text?.let {
            if (it.isEmpty()) {
                titleView?.text = sectionCallback.getHeaderTitle()
            }
        }
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        c.translate(0f, 0f)
        headerView.draw(c)
        c.restore()
    }

    /**
     * The width is forced to the parent's width and the height is left free, each reduced by the
     * parent's padding and resolved against the row's own layout params. The view is then laid out
     * at 0,0 so that draw() has a size.
     */
    private fun fixLayoutSize(view: View, viewGroup: ViewGroup) {

        // Specs for parent (RecyclerView)
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(viewGroup.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            viewGroup.paddingLeft + viewGroup.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            viewGroup.paddingTop + viewGroup.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun inflateHeader(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(R.layout.row_section_header, recyclerView, false)
    }

    interface SectionCallback {
        fun shouldShowStickyHeader(position: Int): Boolean

        fun getHeaderTitle(): String
    }
}
