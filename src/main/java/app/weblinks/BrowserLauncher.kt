package app.weblinks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.net.toUri
import app.crashlog.CrashLogger
import javax.inject.Inject

class BrowserLauncher @Inject constructor(private val crashLogger: CrashLogger) {

    // Try to open URL like as default external browser
    fun openUrlInDefaultBrowser(context: Context, url: String) {
        // Try to find default external browser
        // Query for default VIEW intent
        val defaultAppIntent = Intent(Intent.ACTION_VIEW, "https://www.google.com".toUri())

        // Look for all apps that support this intent
        val resolveInfo = context.packageManager.queryIntentActivities(
            defaultAppIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        ).firstOrNull()

        // Note: There may be "ResolverActivity" with a list of compatible user apps
        // That means that either no user app has been selected as the default app for web links
        // or that multiple apps have been selected.
        // But we handle this case as is.
        val defaultAppPackageName = resolveInfo?.activityInfo?.packageName.orEmpty()
        // With no resolvable default handler, the failure is logged and the URL opens through an
        // ordinary chooser-free VIEW intent instead.
        if (defaultAppPackageName.isBlank()) {
            crashLogger.recordException(IllegalArgumentException("LaunchInDefaultBrowser: default package name is blank"))
            runCatching { startViewIntent(context, url) }
            return
        }

        // The real URL is pinned to the package found for the probe link, so the default browser
        // opens it rather than another app claiming the link.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            .apply {
                setPackage(defaultAppPackageName)
            }

        // If the pinned launch throws, the error is logged and an unpinned VIEW intent is tried; a
        // failure there is swallowed.
        runCatching {
            context.startActivity(intent)
        }
            .onFailure { crashLogger.recordException(it) }
            .onFailure { runCatching { startViewIntent(context, url) } }
    }

    /**
     * This intent has no package set, so any matching activity may handle it, and it can throw if
     * none exists.
     */
    private fun startViewIntent(context: Context, url: String) {
        Intent(Intent.ACTION_VIEW, url.toUri()).also {
            context.startActivity(it)
        }
    }
}
