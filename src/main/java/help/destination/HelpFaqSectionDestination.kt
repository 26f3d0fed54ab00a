/*
 * Shares the "help_faq_list" route with HelpFaqListDestination but picks a section through URI
 * query parameters rather than intent extras.
 */
package help.destination

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.NavigationDestination

data class HelpFaqSectionDestination(
    private val sectionId: String,
    private val sectionName: String = ""
) : NavigationDestination("help_faq_list") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    override fun configureUri(uriBuilder: Uri.Builder) {
        // sectionName is appended even when it is the default empty string, unlike articleName in
        // HelpArticleDestination.
        uriBuilder
            .appendQueryParameter("sectionId", sectionId)
            .appendQueryParameter("sectionName", sectionName)
    }
}
