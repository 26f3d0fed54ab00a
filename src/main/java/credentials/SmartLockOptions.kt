package credentials

import android.content.Context
import app.resources14.StringRes
import app.util3.Toaster

/** What a Smart Lock save does when it fails: the default error as a toast. */
object SmartLockOptions {

    fun defaultOptions(): (Toaster?, Context?) -> Unit = { toaster, context ->
        if (toaster != null && context != null) {
            toaster.show(context, StringRes.auth_toast_default_error)
        }
    }
}
