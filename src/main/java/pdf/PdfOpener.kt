package pdf

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a PDF link in the app the system picks for it; [onError] hears why it could not. */
object PdfOpener {
    fun open(context: Activity, url: String, onError: (String) -> Unit) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"))
        } catch (e: ActivityNotFoundException) {
            onError("No app to open $url: ${e.message}")
        }
    }
}
