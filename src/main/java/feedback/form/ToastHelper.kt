package feedback.form

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import res.IntSnapshot
import ui.position.Position

/**
 * The [ToastHelper] singleton is in charge of showing a new Toast and keeps a reference to the last one shown
 */
object ToastHelper {

    /**
     * Holds only the most recent toast; each call overwrites it.
     */
    private var lastToast: Toast? = null

    fun showToast(context: Context, text: CharSequence, duration: Int, position: Position) {
        val toast = Toast.makeText(context, text, duration)
        // Only TOP moves the toast; any other position keeps the platform's default gravity.
        if (position == Position.TOP) {
            val verticalPosition = context.resources
                .getDimensionPixelSize(IntSnapshot.ub_toast_vertical_offset)
            toast.setGravity(Gravity.TOP, 0, verticalPosition)
        }
        // The reference is replaced before show, so lastToast is the toast just created.
        lastToast = toast
        toast?.show()
    }

}
