/*
 * Maps touch events to a flag. ACTION_DOWN reports false and ACTION_UP reports true. Any other
 * action, such as a move or a cancel, reports nothing.
 */
package orderdetails.composable

import android.view.MotionEvent

internal class PressReleaseTouchListener(
    private val onPressChanged: (Boolean) -> Unit
) {
    fun onTouch(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> onPressChanged.invoke(false)
            MotionEvent.ACTION_UP -> onPressChanged.invoke(true)
        }
    }
}
