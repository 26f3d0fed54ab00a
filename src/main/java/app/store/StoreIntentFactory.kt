package app.store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.nav.destination.IntentDestination
import app.packagename.PackageNameResolver

/**
 * Returns an [Intent] to open the Play Store (or store alternatives using HTTPS) for the application
 * with the resolved package name.
 */
internal class StoreIntentFactory(
    private val appPackageResolver: PackageNameResolver,
    private val sameTenant: Boolean = true
) : IntentDestination() {
    override fun createIntent(context: Context): Intent {
        val preferredIntent = buildMarketIntent(context)
        val intent = if (preferredIntent.isResolvable(context))
            preferredIntent
        else
            buildWebIntent(context)
        return intent
    }

    /**
     * Builds the preferred Intent to open a Store.
     */
    private fun buildMarketIntent(context: Context): Intent {
        // The package name is resolved from the running app's own package name, so different
        // builds or tenants can point at another store listing.
        val packageName = appPackageResolver.resolvePackageName(context.packageName, sameTenant)
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        ).apply {
            // Add it to the current task stack, or create a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Builds a second Intent as an alternative if the device doesn't have an application that can
     * manage `market://` URLs.
     */
    private fun buildWebIntent(context: Context): Intent {
        val packageName = appPackageResolver.resolvePackageName(context.packageName, sameTenant)
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        ).apply {
            // NEW_TASK lets this start from a non-Activity Context, as with the market intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Returns true if access to the Intent is resolvable via any app on the device.
     *
     * Used to switch between market URL (used by Play Store) and HTTPS.
     */
    private fun Intent.isResolvable(context: Context): Boolean {
        // packageManager is null-checked, so a missing manager counts as unresolvable and sends
        // the user to the web URL.
        val resolveInfo = context
            .packageManager
            ?.resolveActivity(
                this,
                PackageManager.MATCH_ALL
            )
        // A ResolveInfo without activityInfo is treated as not resolvable.
        return resolveInfo?.activityInfo != null
    }
}
