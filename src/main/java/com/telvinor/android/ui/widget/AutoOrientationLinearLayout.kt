/*
 * Lays its children out horizontally and, after the next global layout, switches to vertical if
 * any child sits lower than its top margin. recalculate registers a listener that removes itself
 * when first called, so each call checks once; init runs it, and calling it again resets the
 * layout to horizontal and re-checks.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class AutoOrientationLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        recalculate()
    }

    fun recalculate() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // If any child is laid out below its top margin, place the elements vertically
                val views = children

                views.takeIf { list ->
                    list.any { it.top > it.marginLayoutParams.topMargin }
                }?.let {
                    // Example: a child with top 20 and topMargin 8 has been pushed down, so the
                    // layout becomes vertical.
                    orientation = VERTICAL
                }
            }
        })

        orientation = HORIZONTAL
    }
}
