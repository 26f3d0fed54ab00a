package app.lanralia.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

/**
 * Opens the "lanralia" destination; an empty path is still sent as the query value, so the parameter
 * is always present.
 */
class LanraliaLink(
    private val path: String = "",
) : NavigationDestination("lanralia") {

    override fun configureIntent(context: Context, intent: Intent) {
        // Clear top plus single top reuses an existing instance on the stack instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("query_extra_path", path)
    }
}
