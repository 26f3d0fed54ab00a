/*
 * Watches each draw of the dine-in list until the supplied predicate allows a tooltip, then
 * schedules it 250 ms later on the list's message queue. The flag set in that same pass stops
 * later draws from scheduling a second tooltip. Removal of the listener is posted because the view
 * tree observer rejects removing a draw listener from inside onDraw.
 */
package com.telvinor.android.binder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.ui.widget.tooltip.ToolTip

class DineInTooltipOnDrawListener(
    private val canShowTooltipListener: () -> Boolean,
    private val dineInList: RecyclerView,
    private val appbar: AppBarLayout,
    private val context: Context,
    private val anchorView: View,
    private val popupTitle: String,
    private val popupMessage: String,
    private val onShowListener: ToolTip.OnShowListener,
    private val onDismissListener: ToolTip.OnDismissListener
) : ViewTreeObserver.OnDrawListener {

    /**
     * Public, so a caller can also set it to stop the tooltip from being scheduled.
     */
    var onDrawListenerDisabled = false

    override fun onDraw() {
        if (onDrawListenerDisabled) {
            return
        }

        if (canShowTooltipListener()) {
            // Show the tooltip after a delay of 250 ms
            dineInList.postDelayed({
                // No animation, so the app bar is already fully expanded when the tooltip is built
                // on the next lines.
                appbar.setExpanded(true, false)

                ToolTip.Builder(context)
                    .anchorView(anchorView)
                    .highlightShape(1)
                    .popupView(R.layout.tooltip_popup, R.id.labelTooltipTitle, R.id.labelTooltipMessage)
                    .popupTitle(popupTitle)
                    .popupMessage(popupMessage)
                    .gravity(Gravity.BOTTOM)
                    .onShowListener(onShowListener)
                    .onDismissListener(onDismissListener)
                    .build().show()
            }, 250L)

            onDrawListenerDisabled = true
            dineInList.post { dineInList.viewTreeObserver.removeOnDrawListener(this) }
        }
    }
}
