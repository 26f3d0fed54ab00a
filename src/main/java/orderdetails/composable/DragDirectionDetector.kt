package orderdetails.composable

import android.view.MotionEvent
import kotlin.jvm.internal.Ref

// lastY is shared with the caller; it holds the Y position of the last press
private class DragDirectionDetector(
    private val lastY: Ref.FloatRef,
    private val callback: (Boolean) -> Unit,
) : (
    MotionEvent) -> Unit {
    /**
     * Y grows downward, so true means the finger moved down since the last press.
     */
    override fun invoke(p1: MotionEvent) {
        when (p1.action) {
            MotionEvent.ACTION_DOWN -> lastY.element = p1.y
            // Before any press, lastY keeps whatever the caller initialised it with.
            MotionEvent.ACTION_MOVE -> callback(lastY.element < p1.y)
        }
    }
}
