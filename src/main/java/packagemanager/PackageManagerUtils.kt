package packagemanager

import android.content.Context
import android.content.Intent

/**
 * Looks up installed apps through the package manager.
 */
class PackageManagerUtils(private val context: Context) {
    private fun emailAppIntent() =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Whether an app that handles email is installed. */
    fun hasEmailApp(): Boolean = emailAppIntent().resolveActivity(context.packageManager) != null

    /** A chooser titled [title] that opens an email app; null when none is installed. */
    fun getEmailAppIntent(title: String): Intent? =
        if (hasEmailApp()) Intent.createChooser(emailAppIntent(), title) else null
}
