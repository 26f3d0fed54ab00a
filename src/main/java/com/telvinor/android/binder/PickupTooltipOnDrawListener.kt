/*
 * Hooks into the anchor's draw pass and posts an arrow tooltip above the anchor when the predicate
 * allows it and the binder's shared flag says no tooltip is up. Both flags are set synchronously
 * in that draw, so any draws before the posted runnable runs return early. The runnable itself
 * removes the listener, which is allowed there because it runs outside draw dispatch.
 */
package com.telvinor.android.binder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import com.telvinor.android.R
import com.telvinor.android.ui.widget.tooltip.ArrowToolTip

/**
 * Shows the pickup tooltip once per listener and detaches itself once the show runs; draws before
 * that return early on the flag.
 */
class PickupTooltipOnDrawListener(
    private val binder: TooltipBinder,
    private val canShowTooltipListener: () -> Boolean,
    private val anchorView: View,
    private val context: Context,
    private val highlightView: View,
    private val popupTitle: String,
    private val popupMessage: String,
    private val onDismissListener: ArrowToolTip.OnDismissListener
) : ViewTreeObserver.OnDrawListener {

    var onDrawListenerDisabled = false

    override fun onDraw() {
        if (onDrawListenerDisabled) {
            return
        }

        // The binder flag is shared by every pickup listener created through the same binder, so
        // once one schedules a show the others skip theirs; nothing here sets it back to false.
        if (canShowTooltipListener() && binder.isTooltipVisible.not()) {
            anchorView.postDelayed({
                anchorView.viewTreeObserver.removeOnDrawListener(this@PickupTooltipOnDrawListener)
                ArrowToolTip.Builder(context)
                    .anchorView(anchorView)
                    .highlightView(highlightView)
                    .highlightShape(1)
                    .popupView(
                        R.layout.tooltip_pickup_popup,
                        R.id.labelTooltipTitle,
                        R.id.labelTooltipMessage
                    )
                    .popupTitle(popupTitle)
                    .popupMessage(popupMessage)
                    .gravity(Gravity.TOP)
                    .showArrow(true)
                    .onDismissListener(onDismissListener)
                    .build().show()
            }, 0L)

            binder.isTooltipVisible = true
            onDrawListenerDisabled = true
        }
    }
}
