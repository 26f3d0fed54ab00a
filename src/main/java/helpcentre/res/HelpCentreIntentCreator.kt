package helpcentre.res

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import help.destination.HelpFormContactDestination
import javax.inject.Inject

/** The intents the help centre opens: links (in the app first, else in any app) and the contact form. */
class HelpCentreIntentCreator @Inject constructor() {

    /** The link opened by the app itself (its deep links and routes). */
    fun createIntent(context: Context, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)

    /** The link opened by whichever app handles it. */
    fun createUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** The contact form for the given help queries, with the contact reason and the origin it was opened from. */
    fun createIntent(context: Context, queries: List<HelpQueryType>, contact: String?, origin: String?): Intent =
        HelpFormContactDestination(contactReason = contact, origin = origin).createIntent(context)
            .putParcelableArrayListExtra("com.renvalio.dispatcher.help.EXTRA_HELP_QUERIES", ArrayList(queries))
}
