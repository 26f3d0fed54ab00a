package legal

import android.app.Activity
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import app.spans.DialHelper

class NativeLinkHandler(private val context: Activity) {

    // Hands tel: and mailto: links to the system; returns whether the link was handled.
    fun handleUrl(url: String): Boolean {
        // Checked before mailto, so a tel: link is always dialled.
        return if (url.startsWith("tel:")) {
            DialHelper.dial(context, url)
            true
        } else if (MailTo.isMailTo(url)) {
            // ACTION_VIEW with the mailto URI lets the system choose the mail app.
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
            true
        } else
            false
    }
}
