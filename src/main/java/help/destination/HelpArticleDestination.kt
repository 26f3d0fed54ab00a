/*
 * Describes the "help_article" navigation target. The launch intent carries the optional order id,
 * the single-top flag and a single-screen extra set to true, while the URI carries the article id
 * and, only when it is not blank, the article name.
 */
package help.destination

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

data class HelpArticleDestination(
    private val articleId: String,
    private val articleName: String = "",
    private val orderId: String? = null
) : NavigationDestination("help_article") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID", orderId)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("com.renvalio.dispatcher.help.EXTRA_SINGLE_SCREEN", true)
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        // A blank name such as "" or "  " is left off the URI entirely, so the receiver sees no
        // articleName parameter at all.
        uriBuilder
            .appendQueryParameter("articleId", articleId)
            .also { if (!articleName.isBlank()) it.appendQueryParameter("articleName", articleName) }
    }
}
