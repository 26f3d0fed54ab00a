/*
 * A RecyclerView that pads its content by the system window insets on top of its own padding.
 */
package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.recyclerview.widget.RecyclerView

class CuisineListRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * These run after the superclass constructor, so they capture any padding set through XML
     * attributes or the default style, and that padding is the base every inset adjustment builds
     * on.
     */
    private val basePaddingLeft = paddingLeft
    private val basePaddingTop = paddingTop
    private val basePaddingRight = paddingRight
    private val basePaddingBottom = paddingBottom

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The insets are added to the padding stored at construction, so applying insets again
        // does not grow the padding.
        setPadding(basePaddingLeft + insets.systemWindowInsetLeft, basePaddingTop + insets.systemWindowInsetTop, basePaddingRight + insets.systemWindowInsetRight, basePaddingBottom + insets.systemWindowInsetBottom)
        return insets
    }
}
