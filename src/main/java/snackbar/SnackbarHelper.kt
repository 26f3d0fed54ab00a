package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import snackbarstyle.SnackbarType

object SnackbarHelper {

    /** Shows [message] briefly at the bottom of [view], in the colour of its [type]. */
    fun show(view: View, type: SnackbarType, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).setBackgroundTint(type.backgroundColor).show()
    }
}
