/*
 * On ACTION_DOWN, reports whether the scroll mode differs from BOTTOM_SHEET_BEHAVIOUR: for
 * example, BOTTOM_SHEET_BEHAVIOUR gives false and any other mode gives true. All other actions are
 * ignored.
 */
package orderdetails.composable

import android.view.MotionEvent
import app.order.ui.OrderDetailsScrollMode

private class BottomSheetTouchListener(
    private val callback: (Boolean) -> Unit,
    private val scrollMode: OrderDetailsScrollMode,
) : (MotionEvent) -> Unit {
    override fun invoke(p1: MotionEvent) {
        if (p1.action == MotionEvent.ACTION_DOWN) {
            callback.invoke(scrollMode != OrderDetailsScrollMode.BOTTOM_SHEET_BEHAVIOUR)
        }
    }
}
