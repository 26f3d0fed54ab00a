/*
 * Describes the "help" navigation target: launching only adds the single-top flag, and the URI
 * carries the order id and message as query parameters.
 */
package help.destination

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

data class HelpDestination(
    private val orderId: String? = null,
    private val msg: String? = null,
) : NavigationDestination("help") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        // Both parameters are appended as given, with no blank check, unlike the article name in
        // HelpArticleDestination.
        uriBuilder.appendQueryParameter("orderId", orderId)
            .appendQueryParameter("message", msg)
    }
}
