/*
 * Pads the list by the system window insets on the left, right and bottom. Each inset dispatch
 * adds the inset to whatever padding is already there, while the top padding is kept as it is.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.recyclerview.widget.RecyclerView

class BottomInsetRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Add padding using window insets; the bottom padding builds on the current bottom padding
        this.setPadding(
            paddingLeft + insets.systemWindowInsetLeft,
            paddingTop,
            paddingRight + insets.systemWindowInsetRight,
            paddingBottom + insets.systemWindowInsetBottom
        )

        // The insets are returned unconsumed, so they are still reported as not consumed after
        // this view.
        return insets
    }
}
