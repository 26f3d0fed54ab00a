/*
 * Reports true to the callback only for ACTION_UP events and ignores every other action, so it
 * never reports false.
 */
package orderdetails.composable

import android.view.MotionEvent

private class ActionUpListener(private val callback: (Boolean) -> Unit) : (MotionEvent) -> Unit {
    override fun invoke(p1: MotionEvent) {
        if (p1.action == MotionEvent.ACTION_UP) {
            callback.invoke(true)
        }
    }
}
