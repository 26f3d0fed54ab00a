package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.recyclerview.widget.RecyclerView

class CuisineListRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The insets are added to the current padding, not to a stored base, so each time insets
        // are applied again the padding grows further.
        setPadding(paddingLeft + insets.systemWindowInsetLeft, paddingTop + insets.systemWindowInsetTop, paddingRight + insets.systemWindowInsetRight, paddingBottom + insets.systemWindowInsetBottom)
        // The insets are returned unconsumed, so they are still passed on after this view adds
        // them to its padding.
        return insets
    }
}
