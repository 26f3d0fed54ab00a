package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/** This view does not consume window insets; it returns them unchanged
 * so that they keep being dispatched to other views.
 * */
class UnconsumedInsetFrameLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Needed so the super call pads the content for system bars.
        fitsSystemWindows = true
    }

    // The super call still lets this layout apply the insets as padding, but returning the
    // original insets, not the consumed result, passes them on to siblings.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        super.onApplyWindowInsets(insets)
        return insets
    }
}
