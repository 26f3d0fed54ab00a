package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.nav.destination.IntentDestination

/**
 * An [IntentDestination] reached by its [path]: the intent is an implicit ACTION_VIEW on
 * `app-navigation://<path>?<query>`, kept to this app's package, and the activity whose manifest
 * intent filter names that host receives it.
 */
abstract class NavigationDestination(private val path: String) : IntentDestination() {

    /** Adds query parameters to the destination's uri. */
    protected open fun configureUri(uriBuilder: Uri.Builder) {}

    /** Adds extras and flags to the intent. */
    protected open fun configureIntent(context: Context, intent: Intent) {}

    override fun createIntent(context: Context): Intent {
        val uri = Uri.Builder().scheme(SCHEME).authority(path).also { configureUri(it) }.build()
        return Intent(Intent.ACTION_VIEW, uri)
            .setPackage(context.packageName)
            .also { configureIntent(context, it) }
    }

    companion object {
        const val SCHEME = "app-navigation"
    }
}
