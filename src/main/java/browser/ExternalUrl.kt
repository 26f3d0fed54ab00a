package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in the app the system picks for it (a browser); onError gets the failure when no
 * app can open it.
 */
fun Context.openExternalUrl(url: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        onError(e)
        return
    }
    onSuccess()
}
