package resulthandlers

import android.content.Context
import app.util3.Toaster
import accountres.R

/**
 * Error handlers for the smart lock client's results.
 */
object SmartLockResultHandlers {

    /** Tells the user, with a short toast, that the smart lock result could not be handled. */
    fun create(): (Toaster?, Context?) -> Unit = { toaster, context ->
        if (toaster != null && context != null) {
            toaster.showShortResToast(context, R.string.error_generic_description)
        }
    }
}
